/*
 * Loads one vaccine detail under request code 1 and submits a vaccination date under code 2.
 * onNext shows the detail for code 1 and calls showNoData once a submit succeeds.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.BabyVaccineDetail;
import com.ai.ppye.view.VaccineDetailsView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class VaccineDetailsPresenter extends BasePresenter {

    public void requestVaccineDetail(long category) {
        request(1, ApiRequests.messageApi.babyVaccineView(category), (Object) null);
    }


    @Override
    public <T> void onNext(int what, T data, Object o2) {
        // The base handling runs first, before the view is updated.
        super.onNext(what, data, o2);

        if (what == 1) {
            BabyVaccineDetail detail = (BabyVaccineDetail) data;
            ((VaccineDetailsView) view).showVaccineDetail(detail);
        }
        // Code 2 is the submitVaccineRecord result, and its data is not read.
        if (what == 2) {
            ((VaccineDetailsView) view).showNoData();
        }
    }

    public void submitVaccineRecord(long babyId, String subId, String date) {
        request(2, ApiRequests.messageApi.updateVaccineTime(babyId, subId, date), (Object) null);
    }

}
