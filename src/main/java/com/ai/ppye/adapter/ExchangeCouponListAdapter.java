/*
 * Lists coupons that can be exchanged for points. Each ViewHolder fills a row from a
 * CouponListBean: the points needed, name, minimum-spend condition, amount (plain or percentage,
 * by coupon style), validity period, and a receive button. The button's look and enabled state
 * depend on the coupon status and on userPoints. Taps on the button go, with the row's position,
 * to the callback set through setOnChildClickCallback.
 */
package com.ai.ppye.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.ChangeCouponDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

import unnamed.DateUtils;
import unnamed.NumberUtils;

public class ExchangeCouponListAdapter extends RecyclerAdapter<ChangeCouponDTO.CouponListBean> {
    /**
     * Compared with each coupon's needPoint only when a row is bound, so rows bound earlier keep
     * their button state until they are bound again.
     */
    public int userPoints;
    public OnChildClickCallback childClickCallback;

    public ExchangeCouponListAdapter(List<ChangeCouponDTO.CouponListBean> data, int layoutResId) {
        super(data, layoutResId);
    }

    @Override
    public BaseViewHolder a(View view, int layoutResId) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<ChangeCouponDTO.CouponListBean> {
        @BindView(R.id.tv_coupon_layout_symbol)
        public TextView pExchangeCouponSymbolTv;
        @BindView(R.id.tv_coupon_layout_amount)
        public TextView pExchangeCouponAmountTv;
        @BindView(R.id.tv_coupon_layout_full_amount)
        public TextView pExchangeCouponFullAmountTv;
        @BindView(R.id.tv_coupon_layout_name)
        public TextView pExchangeCouponNameTv;
        @BindView(R.id.tv_coupon_layout_the_term)
        public TextView pExchangeCouponTheTermTv;
        @BindView(R.id.tv_coupon_layout_status)
        public TextView pExchangeCouponStatusTv;
        @BindView(R.id.tv_coupon_layout_required_amount)
        public TextView pExchangeCouponRequiredAmountTv;
        @BindView(R.id.tv_coupon_layout_receive)
        public TextView pExchangeCouponReceiveTv;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(ChangeCouponDTO.CouponListBean item, int position) {
            // Rows are reused, so visibility changed by an earlier item is reset first: the symbol
            // starts hidden and comes back only for style 1, while the receive and required-points
            // views are made visible. The checks skip the call when the state already matches.
            if (pExchangeCouponSymbolTv.getVisibility() != View.GONE) {
                pExchangeCouponSymbolTv.setVisibility(View.GONE);
            }
            if (pExchangeCouponReceiveTv.getVisibility() != View.VISIBLE) {
                pExchangeCouponReceiveTv.setVisibility(View.VISIBLE);
            }
            if (pExchangeCouponRequiredAmountTv.getVisibility() != View.VISIBLE) {
                pExchangeCouponRequiredAmountTv.setVisibility(View.VISIBLE);
            }
            pExchangeCouponRequiredAmountTv.setText("所需枇杷果：" + item.getNeedPoint());
            pExchangeCouponNameTv.setText(item.getCouponName());
            // When NumberUtils.isInteger accepts the plain string, the value is printed through
            // intValue without fraction digits; otherwise formatDecimal decides the text. For
            // example, an accepted condition of 100 gives 【满100元使用】.
            if (NumberUtils.isInteger(item.getUseCondition().toPlainString())) {
                pExchangeCouponFullAmountTv.setText("【满" + item.getUseCondition().intValue() + "元使用】");
            } else {
                pExchangeCouponFullAmountTv.setText("【满" + NumberUtils.formatDecimal(item.getUseCondition().toPlainString()) + "元使用】");
            }
            // Style 1 shows the currency symbol before the bare amount; style 2 hides it and
            // appends a percent sign, so an amount printed as 85 reads 85%.
            if (item.getCouponStyle() == 1) {
                pExchangeCouponSymbolTv.setVisibility(View.VISIBLE);
                if (NumberUtils.isInteger(item.getCouponAmount().toPlainString())) {
                    pExchangeCouponAmountTv.setText("" + item.getCouponAmount().intValue());
                } else {
                    pExchangeCouponAmountTv.setText("" + NumberUtils.formatDecimal(item.getCouponAmount().toPlainString()));
                }
            } else if (item.getCouponStyle() == 2) {
                pExchangeCouponSymbolTv.setVisibility(View.GONE);
                if (NumberUtils.isInteger(item.getCouponAmount().toPlainString())) {
                    pExchangeCouponAmountTv.setText(item.getCouponAmount().intValue() + "%");
                } else {
                    pExchangeCouponAmountTv.setText(NumberUtils.formatDecimal(item.getCouponAmount().toPlainString()) + "%");
                }
            }
            String useStartTime = item.getUseStartTime();
            String useEndTime = item.getUseEndTime();
            // Both dates must be non-empty to show a range joined by 至; otherwise the text is
            // cleared so a reused row does not keep the previous coupon's period.
            if (!TextUtils.isEmpty(useStartTime) && !TextUtils.isEmpty(useEndTime)) {
                pExchangeCouponTheTermTv.setText(DateUtils.reformatDate(useStartTime, "yyyy-MM-dd") + "至" + DateUtils.reformatDate(useEndTime, "yyyy-MM-dd"));
            } else {
                pExchangeCouponTheTermTv.setText("");
            }
            if (item.getStatus() == 1) {
                // Enabled only when the user has enough points. With needPoint 100, userPoints of
                // 100 enables the button, while 80 leaves it grey and disabled under the same
                // label.
                if (item.getNeedPoint() <= userPoints) {
                    pExchangeCouponReceiveTv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_corners_8px_stroke_2px_ffc871));
                    pExchangeCouponReceiveTv.setTextColor(Color.parseColor("#FFC871"));
                    pExchangeCouponReceiveTv.setText("立即领取");
                    pExchangeCouponReceiveTv.setEnabled(true);
                } else {
                    pExchangeCouponReceiveTv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_corners_8px_stroke_px2dp_e6e6e6));
                    pExchangeCouponReceiveTv.setTextColor(Color.parseColor("#CCCCCC"));
                    pExchangeCouponReceiveTv.setText("立即领取");
                    pExchangeCouponReceiveTv.setEnabled(false);
                }
            } else if (item.getStatus() == 2) {
                // Status 2 shows a filled grey received button that stays disabled whatever the
                // points.
                pExchangeCouponReceiveTv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_corners_8px_solid_f0f0f0));
                pExchangeCouponReceiveTv.setTextColor(Color.parseColor("#666666"));
                pExchangeCouponReceiveTv.setText("已领取");
                pExchangeCouponReceiveTv.setEnabled(false);
            }
            // A new listener is set on every bind, replacing the previous item's. A disabled
            // button does not deliver taps, and nothing is sent while no callback is set.
            pExchangeCouponReceiveTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (childClickCallback != null) {
                        childClickCallback.onReceiveClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnChildClickCallback {
        void onReceiveClick(int position);
    }

    public void setOnChildClickCallback(OnChildClickCallback childClickCallback) {
        this.childClickCallback = childClickCallback;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }
}
