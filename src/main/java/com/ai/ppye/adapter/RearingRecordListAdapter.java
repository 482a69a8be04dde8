/*
 * Shows rearing records in item_rearing_record rows. convert writes the record time, a label for
 * its numeric type and the free-text content into each row.
 */
package com.ai.ppye.adapter;

import com.ai.ppye.R;
import com.ai.ppye.dto.RearingRecordDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.DateFormatUtils;

public class RearingRecordListAdapter extends BaseQuickAdapter<RearingRecordDTO, BaseViewHolder> {

    public RearingRecordListAdapter() {
        super(R.layout.item_rearing_record);
    }

    @Override
    public void convert(BaseViewHolder helper, RearingRecordDTO item) {
        // The pattern keeps only the 24-hour hour and minute, each followed by its unit character,
        // so a record at 14:05 reads 14时05分. A new formatter is built for each row.
        helper.setText(R.id.tv_rearing_record_date, DateFormatUtils.format(item.getCreateTime(), new SimpleDateFormat("HH时mm分", Locale.getDefault())));
        helper.setText(R.id.tv_rearing_record_type, getTypeText(item.getType()));
        helper.setText(R.id.tv_rearing_record_remark, item.getContent());
    }

    /**
     * Types 1 to 7 each map to a fixed label; any other value, such as 0 or 8, returns an empty
     * string and leaves the type text blank.
     */
    public final String getTypeText(int i) {
        switch (i) {
            case 1:
                return "宝宝喂食";

            case 2:
                return "换尿不湿";

            case 3:
                return "体温";

            case 4:
                return "睡觉";

            case 5:
                return "不舒服";

            case 6:
                return "用药";

            case 7:
                return "辅食";

            default:
                return "";
        }
    }
}
