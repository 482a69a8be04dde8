/*
 * Renders image entries of the growth-record time axis list. For each entry, it inflates the image
 * item layout, loads the entry's text as an image URL into that layout's ImageView, and registers
 * the image for child clicks.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class TimeAxisImageProvider extends BaseItemProvider<GrowthRecordItem, BaseViewHolder> {

    @Override
    public int viewType() {
        // The multi-type adapter routes items to this provider by the number 3, so the item type
        // given to image records must match it.
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_time_axis_img;
    }

    @Override
    public void convert(BaseViewHolder helper, GrowthRecordItem data, int position) {
        String url = data.getText();
        ImageLoader4.getInstance().loadImage(url,(ImageView) helper.getView(R.id.iv_time_axis_img));
        // Registering the view id sends taps on the image to the adapter's item-child click
        // listener rather than the whole-item listener.
        helper.addOnClickListener(R.id.iv_time_axis_img);
    }

}
