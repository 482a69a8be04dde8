/*
 * Renders each coupon into the item_normal_coupon row, showing its amount, minimum spend, validity
 * period and name. displayMode is fixed when the adapter is made.
 */
package com.ai.ppye.adapter;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyCouponDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCouponMainListAdapter extends BaseQuickAdapter<MyCouponDTO, BaseViewHolder> {
    public int displayMode;

    public MyCouponMainListAdapter(int pDisplayMode) {
        super(R.layout.item_normal_coupon);
        displayMode = pDisplayMode;
    }

    @Override
    public void convert(BaseViewHolder helper, MyCouponDTO item) {
        // Display mode 2 turns the status view on; other modes leave it as the layout defines it.
        if (displayMode == 2) {
            helper.setVisible(R.id.tv_coupon_layout_status, true);
        }
        // Style 1 shows the symbol beside the amount and style 2 hides it. Both write the amount
        // with toPlainString.
        if (item.getCouponStyle() == 1) {
            helper.setVisible(R.id.tv_coupon_layout_symbol, true);
            helper.setText(R.id.tv_coupon_layout_amount, item.getCouponAmount().toPlainString());
        } else if (item.getCouponStyle() == 2) {
            helper.setVisible(R.id.tv_coupon_layout_symbol, false);
            helper.setText(R.id.tv_coupon_layout_amount, item.getCouponAmount().toPlainString());
        }
        String pUseStartTime = item.getUseStartTime();
        String pUseEndTime = item.getUseEndTime();
        // A useCondition of 100 reads 【满100元使用】. The term line joins start and end with 至, so A
        // and B give A至B.
        helper.setText(R.id.tv_coupon_layout_full_amount, "【满" + item.getUseCondition().toPlainString() + "元使用】");
        helper.setText(R.id.tv_coupon_layout_the_term, pUseStartTime + "至" + pUseEndTime);
        helper.setText(R.id.tv_coupon_layout_name, item.getCouponName());
    }
}
