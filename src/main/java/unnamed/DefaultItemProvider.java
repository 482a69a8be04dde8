/*
 * Binds an ad entry of the feed to its row. It loads the picture with a placeholder and sets the
 * title and like count. It turns the like button off when isSupport is 2. Taps on the ad action
 * icon and the like button go to the adapter's child click listener.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.IndexDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Ad rows of the feed list (view type 4): picture, title and likes, with the action button that
 * offers closing the ad or promoting one's own.
 */
public class DefaultItemProvider extends BaseItemProvider<DynamicItemWrapper, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must match the item type of the DynamicItemWrapper rows that this provider should draw.
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.item_dynamic_news_ad;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicItemWrapper item, int position) {
        IndexDTO.ListBean bean = item.getBean();
        ImageLoader4.getInstance().load(bean.getImg(), R.drawable.default_image,
                (ImageView) helper.getView(R.id.iv_dynamic_news_ad_image));
        helper.setText(R.id.tv_dynamic_news_ad_title, bean.getTitle());
        helper.setText(R.id.tv_dynamic_news_video_template_like, String.valueOf(bean.getSupportNum()));
        // Any isSupport value other than 2 leaves the like button tappable.
        helper.setEnabled(R.id.tv_dynamic_news_video_template_like, bean.getIsSupport() != 2);
        helper.addOnClickListener(R.id.iv_ad_action, R.id.tv_dynamic_news_video_template_like);
    }
}
