/*
 * Shows coupon items in a RecyclerView. Each row inflates item_choicecoupon, and its ViewHolder
 * writes the coupon's amount, its order threshold and its validity period into the three TextViews
 * that ChoiceCouponAdapter$ViewHolder_ViewBinding assigns.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyCouponDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

public class ChoiceCouponAdapter extends MutiRecyclerAdapter<MyCouponDTO> {

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row comes back unattached and the RecyclerView adds it to
        // parent itself.
        return new ChoiceCouponAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choicecoupon, parent, false));
    }
    protected ChoiceCouponAdapter() {
        // Hands null to the base adapter as the initial list; being protected, it can only be
        // called from this package or from a subclass.
        super(null);
    }
    public class ViewHolder extends BaseViewHolder<MyCouponDTO> {

        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.tv_time)
        public TextView mTvTime;


        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void a(MyCouponDTO data, final int position) {
            double couponAmount=data.getCouponAmount().doubleValue();
            // Style 1 is a fixed amount shown in 元; any other style is shown as a 折 discount. For
            // example, an amount of 8 becomes "8.0折", because the double is concatenated as it is.
            if(data.getCouponStyle()==1){
                mTvPrice.setText(couponAmount+"元");
            }else {
                mTvPrice.setText(couponAmount+"折");
            }
            mTvContent.setText("订单满"+data.getUseCondition()+"元使用");
            // The start and end times are joined with a hyphen after the label, without
            // formatting.
            mTvTime.setText("使用期限 "+data.getUseStartTime()+"-"+data.getUseEndTime());

        }

    }
}
