/*
 * Binds the head row of a rearing record from the GrowthRecordItem's RecordDetailDTO. It formats
 * the creation time to the minute and maps the record type to a label.
 */
package unnamed;

import com.ai.ppye.R;
import com.ai.ppye.dto.RecordDetailDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * The head row of a rearing record's detail (type 10): time, kind of record and its remark.
 */
public class DetailItemProvider extends BaseItemProvider<GrowthRecordItem, BaseViewHolder> {

    /** Labels of the record kinds 1 to 7. */
    private static final String[] KINDS = {"宝宝喂食", "换尿不湿", "体温", "睡觉", "不舒服", "用药", "辅食"};

    @Override
    public int viewType() {
        return 10;
    }

    @Override
    public int layout() {
        return R.layout.item_rearing_record;
    }

    @Override
    public void convert(BaseViewHolder helper, GrowthRecordItem data, int position) {
        RecordDetailDTO record = data.getRecordDetail();
        // Seconds are left out of the shown time.
        helper.setText(R.id.tv_rearing_record_date, DateFormatUtils.format(record.getCreateTime(), "yyyy-MM-dd HH:mm"));
        int kind = record.getType();
        // Types start at 1, so type 1 reads KINDS[0], "宝宝喂食". A type of 0, a negative type or one
        // above 7 shows empty text instead of throwing.
        helper.setText(R.id.tv_rearing_record_type, kind >= 1 && kind <= KINDS.length ? KINDS[kind - 1] : "");
        helper.setText(R.id.tv_rearing_record_remark, record.getContent());
    }
}
