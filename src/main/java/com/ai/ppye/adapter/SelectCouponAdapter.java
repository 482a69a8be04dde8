/*
 * Shows coupons to choose from, with amount, minimum order condition and validity range. The use
 * button's click is reported through the base adapter's child click listener.
 */
package com.ai.ppye.adapter;

import android.support.annotation.Nullable;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyCouponDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectCouponAdapter extends BaseQuickAdapter<MyCouponDTO, BaseViewHolder> {
    public SelectCouponAdapter(@Nullable List<MyCouponDTO> data) {
        super(R.layout.item_select_coupon, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCouponDTO item) {
        // toPlainString keeps amounts in plain digits, so 5.00 shows as 5.00 followed by the unit,
        // never in exponent form.
        helper.setText(R.id.tv_select_coupon_amount, item.getCouponAmount().toPlainString() + "元");
        helper.setText(R.id.tv_select_coupon_condition, "订单满" + item.getUseCondition().toPlainString() + "元使用");
        helper.setText(R.id.tv_select_coupon_the_term, "使用期限 " + item.getUseStartTime() + "-" + item.getUseEndTime());
        helper.addOnClickListener(R.id.gbtn_select_coupon_use);
    }
}
