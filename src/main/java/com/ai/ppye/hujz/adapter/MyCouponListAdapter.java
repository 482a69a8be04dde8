/*
 * Binds coupon rows from one of two sources chosen by couponType. Type 1 reads each item's
 * ChangeCouponDTO.CouponListBean and shows a check box tied to the item's checked flag; other
 * types read the item's MyCoupon. Either way the row shows the amount, a minimum-spend line, a
 * start-to-end date range and the name. Select-all and id collection use the checked flag and take
 * the id from the same source, so each item must carry the source its couponType expects.
 */
package com.ai.ppye.hujz.adapter;

import android.support.annotation.Nullable;

import com.ai.ppye.R;
import com.ai.ppye.dto.ChangeCouponDTO;
import com.ai.ppye.hujz.http.api.dto.MyCoupon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.MyCouponItem;
import unnamed.NumberUtils;
import unnamed.ObjectUtils;

public class MyCouponListAdapter extends BaseQuickAdapter<MyCouponItem, BaseViewHolder> {

    /**
     * 优惠券列表类型，1 时显示选择框，3 时显示状态
     */
    public int couponType;

    /**
     * couponType is fixed here. It decides both which source convert reads and where
     * getSelectedIds takes ids from; type 3 also makes the status view visible.
     */
    public MyCouponListAdapter(int layoutResId, @Nullable List<MyCouponItem> data, int couponType) {
        super(layoutResId, data);
        this.couponType = couponType;
    }

    @Override
    public void convert(BaseViewHolder helper, MyCouponItem item) {

        MyCoupon coupon = item.getCoupon();
        ChangeCouponDTO.CouponListBean couponListBean = item.getCouponListBean();

        if (couponType == 3) {
            helper.setVisible(R.id.tv_coupon_status, true);
        }
        if (couponType == 1) {
            helper.setGone(R.id.cb_coupon_choose, true);
            // The old listener is removed before setChecked. Otherwise, restoring this item's
            // state on a recycled view would fire a listener still bound to a previous item.
            helper.setOnCheckedChangeListener(R.id.cb_coupon_choose, null);
            helper.setChecked(R.id.cb_coupon_choose, item.isChecked());
            // The listener writes the check state back to the item, so the item rather than the
            // view keeps the selection across recycling.
            helper.setOnCheckedChangeListener(R.id.cb_coupon_choose, (compoundButton, isChecked)
                    -> item.setChecked(isChecked));
            helper.addOnClickListener(R.id.cb_coupon_choose);
        }

        // basic data
        long startMillis;
        long endMillis;
        BigDecimal couponAmount;
        BigDecimal useCondition;
        String startTime;
        String endTime;
        String couponName;
        int couponStyle;

        if (couponType == 1) {
            couponAmount = couponListBean.getCouponAmount();
            useCondition = couponListBean.getUseCondition();
            couponName = couponListBean.getCouponName();
            // Type 1 times pass through DateFormatUtils.toMillis before formatting; both branches
            // end with yyyy-MM-dd text.
            startTime = DateFormatUtils.format(DateFormatUtils.toMillis(couponListBean.getUseStartTime()), "yyyy-MM-dd");
            endTime = DateFormatUtils.format(DateFormatUtils.toMillis(couponListBean.getUseEndTime()), "yyyy-MM-dd");
            couponStyle = couponListBean.getCouponStyle();
        } else {
            couponAmount = coupon.getCouponAmount();
            // A missing start or end time falls back to 0 millis, so that date shows as whatever
            // DateFormatUtils gives for epoch zero.
            startMillis = ObjectUtils.defaultIfNull(coupon.getUseStartTime(), (long) 0);
            endMillis = ObjectUtils.defaultIfNull(coupon.getUseEndTime(), (long) 0);
            startTime = DateFormatUtils.format(startMillis, "yyyy-MM-dd");
            endTime = DateFormatUtils.format(endMillis, "yyyy-MM-dd");
            useCondition = coupon.getUseCondition();
            couponName = coupon.getCouponName();
            couponStyle = coupon.getCouponStyle();
        }

        // amount
        if (couponStyle == 1) {
            // Style 1 shows the currency symbol with the amount, and style 2 hides it and appends
            // %. Any other style leaves both views as they were last set.
            helper.setVisible(R.id.tv_coupon_symbol, true);
            // An amount that NumberUtils.isInteger accepts prints as its intValue, so a BigDecimal
            // of 10 gives "10"; any other amount uses NumberUtils.trimZeros of its plain string.
            if (NumberUtils.isInteger(couponAmount.toPlainString())) {
                helper.setText(R.id.tv_coupon_amount, "" + couponAmount.intValue());
            } else {
                helper.setText(R.id.tv_coupon_amount, "" + NumberUtils.trimZeros(couponAmount.toPlainString()));
            }
        }
        if (couponStyle == 2) {
            helper.setVisible(R.id.tv_coupon_symbol, false);
            if (NumberUtils.isInteger(couponAmount.toPlainString())) {
                helper.setText(R.id.tv_coupon_amount, "" + couponAmount.intValue() + "%");
            } else {
                helper.setText(R.id.tv_coupon_amount, "" + NumberUtils.trimZeros(couponAmount.toPlainString()) + "%");
            }
        }

        //all amount
        if (NumberUtils.isInteger(useCondition.toPlainString())) {
            // The minimum spend follows the same integer rule, so 100 gives 【满100元使用】.
            helper.setText(R.id.tv_coupon_full_amount, "【满" + useCondition.intValue() + "元使用】");
        } else {
            helper.setText(R.id.tv_coupon_full_amount, "【满" + NumberUtils.trimZeros(useCondition.toPlainString()) + "元使用】");
        }

        // the term
        helper.setText(R.id.tv_coupon_the_term, startTime + "至" + endTime);

        // coupon name
        helper.setText(R.id.tv_coupon_name, couponName);

    }

    /**
     * An empty list returns true, since no item is unchecked.
     */
    public boolean isAllSelected() {
        for (MyCouponItem item : mData) {
            if (!item.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the item flags change here before the redraw; convert then restores each check box from
     * its item.
     */
    public void setAllSelected(boolean isSelected) {
        for (MyCouponItem item : mData) {
            item.setChecked(isSelected);
        }
        notifyDataSetChanged();
    }

    public List<Long> getSelectedIds() {
        List<Long> ids = new ArrayList<>(mData.size());
        for (MyCouponItem item : mData) {
            if (item.isChecked()) {
                // The id comes from the same source convert read: the CouponListBean id for type
                // 1, otherwise the MyCoupon id.
                Long goodsId = (couponType == 1) ? item.getCouponListBean().getId() : item.getCoupon().getId();
                ids.add(goodsId);
            }
        }
        return ids;
    }

}
