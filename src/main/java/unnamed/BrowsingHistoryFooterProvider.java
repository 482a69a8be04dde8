/*
 * Binds view-type 2 rows of the browsing history list for courses. It fills the text, price and
 * cover, then shows the choose box only when the shared static edit mode is on.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.MyBrowseRecord;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.math.BigDecimal;

/**
 * Browsed courses (type 2): cover, title, subtitle and price, with the choose box in edit mode.
 */
public class BrowsingHistoryFooterProvider extends BaseItemProvider<BrowseRecordItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_rough_course;
    }

    @Override
    public void convert(BaseViewHolder helper, BrowseRecordItem item, int position) {
        MyBrowseRecord record = item.getRecord();
        helper.setText(R.id.tv_course_layout_title, record.getTitle());
        helper.setText(R.id.tv_course_layout_subtitle, record.getSubTitle());
        helper.setText(R.id.tv_course_layout_price,
                "￥" + ObjectUtils.getOrDefault(record.getPrice(), BigDecimal.ZERO).toPlainString());
        ImageLoader4.getInstance().load(record.getImg(), (ImageView) helper.getView(R.id.iv_course_layout_image));

        // editMode is static, so switching it changes every row at its next bind.
        helper.setGone(R.id.cb_course_choose, BrowseRecordItem.editMode);
        if (BrowseRecordItem.editMode) {
            // The old listener is cleared first. Otherwise setChecked on a recycled holder would
            // write this row's state into the item it showed before.
            helper.setOnCheckedChangeListener(R.id.cb_course_choose, null);
            helper.setChecked(R.id.cb_course_choose, item.isChecked());
            helper.setOnCheckedChangeListener(R.id.cb_course_choose,
                    (buttonView, isChecked) -> item.setChecked(isChecked));
            // The click is also reported to the adapter's child-click listener.
            helper.addOnClickListener(R.id.cb_course_choose);
        }
    }
}
