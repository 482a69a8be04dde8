/*
 * Binds a course entry of the collection list. Edit mode is the static CollectionItem.sEnabled,
 * shared by all rows, so every bind reads it again and rows already drawn change only once they
 * are bound again.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.MyCollection;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Collected courses (type 4): cover, title, subtitle and price, with the choose box in edit mode.
 */
public class MyCollectionFooterProvider extends BaseItemProvider<CollectionItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.item_rough_course;
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionItem item, int position) {
        MyCollection collection = item.getCollection();
        helper.setText(R.id.tv_course_layout_title, collection.getTitle());
        helper.setText(R.id.tv_course_layout_subtitle, collection.getSubTitle());
        // The price is shown as String.valueOf of whatever getPrice returns, with no currency sign
        // or rounding.
        helper.setText(R.id.tv_course_layout_price, String.valueOf(collection.getPrice()));
        ImageLoader4.getInstance().load(collection.getImg(), (ImageView) helper.getView(R.id.iv_course_layout_image));

        helper.setGone(R.id.cb_course_choose, CollectionItem.sEnabled);
        if (CollectionItem.sEnabled) {
            // The old listener is removed before setChecked, because a recycled view still carries
            // the previous row's listener and setting the state would otherwise write it into that
            // other item.
            helper.setOnCheckedChangeListener(R.id.cb_course_choose, null);
            helper.setChecked(R.id.cb_course_choose, item.isSelected());
            helper.setOnCheckedChangeListener(R.id.cb_course_choose,
                    (buttonView, isChecked) -> item.setSelected(isChecked));
            // Box taps also reach the adapter's child-click callback, in addition to the
            // checked-change listener that stores the choice on the item.
            helper.addOnClickListener(R.id.cb_course_choose);
        }
    }
}
