/*
 * Section list of vaccines, where header rows show a group title and item rows show a vaccine's
 * name, function, date and a collection marker that is registered for clicks.
 */
package com.ai.ppye.hujz.adapter;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.BabyVaccine;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.VaccinationItem;

public class VaccinationListAdapter extends BaseSectionQuickAdapter<VaccinationItem, BaseViewHolder> {
    public VaccinationListAdapter(int layoutResId, int sectionHeadResId, List<VaccinationItem> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VaccinationItem item) {
        BabyVaccine.VaccinTimeDtoBean.VaccinListBean vaccination = item.t;
        helper.setText(R.id.tv_vaccination_name, vaccination.getVaccinName());
        helper.setText(R.id.tv_vaccination_features, vaccination.getVaccinFunction());
        // The server date is parsed with the pattern yyyy-MM-dd and shown in the pattern
        // yyyy年MM月dd日.
        long day = DateFormatUtils.parse(vaccination.getVaccinTime(), "yyyy-MM-dd");
        helper.setText(R.id.tv_vaccination_date, DateFormatUtils.format(day, "yyyy年MM月dd日"));
        // The marker is selected only when status is 2; any other status clears it, which also
        // resets reused views.
        helper.getView(R.id.v_vaccination_collection).setSelected(vaccination.getStatus() == 2);
        helper.addOnClickListener(R.id.v_vaccination_collection);
    }


    @Override
    public void convertHead(BaseViewHolder helper, VaccinationItem item) {
        helper.setText(R.id.tv_vaccination_header, item.header);
    }

}
