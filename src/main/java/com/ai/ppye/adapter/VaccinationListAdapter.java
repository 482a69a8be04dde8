/*
 * Lists vaccinations grouped under period headers: each row shows name, function and date, and the
 * period title with its divider appears only where a new period starts. The grouping relies on
 * mData being ordered so that items of one period sit next to each other.
 */
package com.ai.ppye.adapter;

import android.view.View;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.bean.VaccinListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VaccinationListAdapter extends BaseQuickAdapter<VaccinListBean, BaseViewHolder> {

    protected VaccinationListAdapter() {
        super(R.layout.item_vaccination_list);
    }

    @Override
    public void convert(BaseViewHolder helper, VaccinListBean item) {
        String period = item.getVaccinationTime();
        TextView periodTv = helper.getView(R.id.tv_vaccination_list_period);
        TextView nameTv = helper.getView(R.id.tv_vaccination_name);
        TextView descTv = helper.getView(R.id.tv_vaccination_desc);
        TextView timeTv = helper.getView(R.id.tv_vaccination_time);
        View divideView = helper.getView(R.id.view_divider);
        nameTv.setText(item.getVaccinName());
        descTv.setText(item.getVaccinFunction());
        timeTv.setText("接种日期：" + item.getVaccinTime());
        // The first row always opens a group. Later rows compare their period with the previous
        // item's: periods A, A, B give header shown, hidden, shown. The previous item's period
        // must be non-null, since equals is called on it. Both branches set visibility so recycled
        // rows don't keep a stale header.
        if (helper.getAdapterPosition() == 0) {
            periodTv.setText(period);
            periodTv.setVisibility(View.VISIBLE);
            divideView.setVisibility(View.VISIBLE);
        } else {
            if (mData.get(helper.getAdapterPosition() - 1).getVaccinationTime().equals(period)) {
                periodTv.setVisibility(View.GONE);
                divideView.setVisibility(View.GONE);
            } else {
                periodTv.setText(period);
                periodTv.setVisibility(View.VISIBLE);
                divideView.setVisibility(View.VISIBLE);
            }
        }
    }
}
