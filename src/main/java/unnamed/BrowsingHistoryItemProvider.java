/*
 * Binds view-type 1 rows of the browsing history list for articles. The choose box follows the
 * same edit-mode and listener-reset pattern as the course rows.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.MyBrowseRecord;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Browsed articles (type 1): title, first picture, author and time, with the choose box shown in
 * edit mode.
 */
public class BrowsingHistoryItemProvider extends BaseItemProvider<BrowseRecordItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_rough_dynamic_news;
    }

    @Override
    public void convert(BaseViewHolder helper, BrowseRecordItem item, int position) {
        MyBrowseRecord record = item.getRecord();
        helper.setText(R.id.tv_rough_dynamic_news_title, record.getInformationTitle());
        helper.setText(R.id.tv_rough_dynamic_news_name, record.getUserName());
        helper.setText(R.id.tv_rough_dynamic_news_time,
                DateUtils.formatDateTime(ObjectUtils.getOrDefault(record.getCreateTime(), 0L)));
        // Several pictures come ';'-separated; the row shows the first.
        String pictures = record.getInformationPic();
        // An empty string gives an empty cover, which hides the image just like null.
        String cover = pictures == null ? null : pictures.split(";")[0];
        helper.setGone(R.id.iv_rough_dynamic_news_cover, !StringUtils2.isEmpty(cover));
        ImageLoader4.getInstance().load(cover, (ImageView) helper.getView(R.id.iv_rough_dynamic_news_cover));

        helper.setGone(R.id.cb_rough_dynamic_news_choose, BrowseRecordItem.editMode);
        if (BrowseRecordItem.editMode) {
            // Cleared first so that setChecked on a recycled holder cannot change the item the
            // holder showed before.
            helper.setOnCheckedChangeListener(R.id.cb_rough_dynamic_news_choose, null);
            helper.setChecked(R.id.cb_rough_dynamic_news_choose, item.isChecked());
            helper.setOnCheckedChangeListener(R.id.cb_rough_dynamic_news_choose,
                    (buttonView, isChecked) -> item.setChecked(isChecked));
            helper.addOnClickListener(R.id.cb_rough_dynamic_news_choose);
        }
    }
}
