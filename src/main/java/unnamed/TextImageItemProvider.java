/*
 * Binds one staggered-grid card for a multi-type adapter; each instance answers for the view type
 * passed in and always uses one layout. convert first picks title, picture and a video flag from
 * the provider type and the bean's type fields. It then sizes the cover to one column's width and
 * loads it, and for non-ad cards it fills the avatar, name and like views.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.IndexDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Cards of the staggered grid: type 2 is a post or article (cover, title, author, likes), type 5
 * an ad (picture and title). viewMode is the grid's column count; the cover keeps its picture's
 * aspect ratio in one column's width.
 */
public class TextImageItemProvider extends BaseItemProvider<DynamicItemWrapper, BaseViewHolder> {

    public int viewMode;
    public int type;

    public TextImageItemProvider(int viewMode, int type) {
        this.viewMode = viewMode;
        this.type = type;
    }

    @Override
    public int viewType() {
        return type;
    }

    @Override
    public int layout() {
        return R.layout.item_dynamic_news_grid;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicItemWrapper item, int position) {
        IndexDTO.ListBean bean = item.getBean();
        String title;
        String picture;
        boolean video = false;
        // Provider type 5 reads the ad fields. Otherwise a bean type of 2 selects the information
        // fields and any other value the dynamic fields; in both branches a value of 2 marks a
        // video, whose url then feeds the cover.
        if (type == 5) {
            title = bean.getTitle();
            picture = bean.getImg();
        } else if (bean.getType() == 2) {
            title = bean.getInformationTitle();
            video = bean.getInformationType() == 2;
            picture = video ? bean.getVideoUrl() : bean.getInformationPic();
        } else {
            title = bean.getContent();
            video = bean.getDynamicType() == 2;
            picture = bean.getImg();
        }
        if (picture != null) {
            // Several urls joined by ';' keep only the first, e.g. "a.jpg;b.jpg" shows "a.jpg".
            picture = picture.split(";")[0];
        }

        ImageView cover = helper.getView(R.id.iv_dynamic_news_grid_cover);
        // Math.max keeps a viewMode of 0 from dividing by zero; e.g. 1080 pixels in 2 columns
        // gives 540 per card.
        int width = mContext.getResources().getDisplayMetrics().widthPixels / Math.max(viewMode, 1);
        int[] size = video ? null : ImageSizeUtils.getImageSize(picture);
        ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
        // Height keeps the picture's ratio, e.g. size {800, 600} in a 540 column gives 540*600/800
        // = 405; videos, unknown sizes and a zero first value get a square of the column width.
        layoutParams.height = size != null && size[0] > 0 ? width * size[1] / size[0] : width;
        cover.setLayoutParams(layoutParams);
        if (video) {
            ImageLoader4.getInstance().loadVideoCover(picture, R.drawable.default_image, cover);
        } else {
            ImageLoader4.getInstance().load(picture, R.drawable.default_image, cover);
        }
        helper.setGone(R.id.iv_dynamic_news_grid_play, video);
        helper.setText(R.id.tv_dynamic_news_grid_title, title);

        // Ads carry no author or likes.
        helper.setGone(R.id.ll_dynamic_news_grid_user, type != 5);
        if (type != 5) {
            ImageLoader4.getInstance().load(bean.getAvatar(), (ImageView) helper.getView(R.id.civ_dynamic_news_avatar));
            helper.setText(R.id.tv_dynamic_news_name, bean.getUserName());
            helper.setText(R.id.tv_dynamic_news_like, String.valueOf(bean.getSupportNum()));
            // Only an isSupport of 2 disables the like view; every other value leaves it enabled.
            helper.setEnabled(R.id.tv_dynamic_news_like, bean.getIsSupport() != 2);
            helper.addOnClickListener(R.id.civ_dynamic_news_avatar, R.id.tv_dynamic_news_name, R.id.tv_dynamic_news_like);
        }
    }
}
