/*
 * Binds post and article entries of the collection list with one layout. The type given to the
 * constructor picks which MyCollection fields are read: 1 takes content and img, and any other
 * value takes the information title and picture. Edit mode follows the shared static
 * CollectionItem.sEnabled, as in the course provider.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.MyCollection;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Collected posts (type 1) and articles (type 2): title, first picture, author and time, with the
 * choose box shown in edit mode.
 */
public class MyCollectionItemProvider extends BaseItemProvider<CollectionItem, BaseViewHolder> {

    public int type;

    public MyCollectionItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int viewType() {
        return type;
    }

    @Override
    public int layout() {
        return R.layout.item_rough_dynamic_news;
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionItem item, int position) {
        MyCollection collection = item.getCollection();
        String title = type == 1 ? collection.getContent() : collection.getInformationTitle();
        String pictures = type == 1 ? collection.getImg() : collection.getInformationPic();
        helper.setText(R.id.tv_rough_dynamic_news_title, title);
        helper.setText(R.id.tv_rough_dynamic_news_name, collection.getUserName());
        helper.setText(R.id.tv_rough_dynamic_news_time, DateUtils.formatDateTime(collection.getCreateTime()));
        // Several pictures come ';'-separated; the row shows the first.
        String cover = pictures == null ? null : pictures.split(";")[0];
        // For example, a.jpg;b.jpg gives the cover a.jpg and a null field gives a null cover; the
        // view stays visible only when StringUtils2.isEmpty(cover) is false.
        helper.setGone(R.id.iv_rough_dynamic_news_cover, !StringUtils2.isEmpty(cover));
        // The load runs even when the view is hidden, so a null cover still ends in ImageLoader4's
        // default image, which also replaces a recycled row's old picture.
        ImageLoader4.getInstance().load(cover, (ImageView) helper.getView(R.id.iv_rough_dynamic_news_cover));

        helper.setGone(R.id.cb_rough_dynamic_news_choose, CollectionItem.sEnabled);
        if (CollectionItem.sEnabled) {
            // As in the course provider, detaching the listener first keeps setChecked on a
            // recycled view from writing into the previous row's item.
            helper.setOnCheckedChangeListener(R.id.cb_rough_dynamic_news_choose, null);
            helper.setChecked(R.id.cb_rough_dynamic_news_choose, item.isSelected());
            helper.setOnCheckedChangeListener(R.id.cb_rough_dynamic_news_choose,
                    (buttonView, isChecked) -> item.setSelected(isChecked));
            helper.addOnClickListener(R.id.cb_rough_dynamic_news_choose);
        }
    }
}
