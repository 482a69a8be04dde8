/*
 * Fetches the address of a baby's chart and a page of rearing records for one date, and shows both
 * in the view. Tag 1 yields a String address, and tag 395 yields a list.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.RearingRecordView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class RearingRecordPresenter extends BasePresenter {
    /**
     * The address of the baby's chart of this type at this time; time is boxed for getBabyInfoUrl.
     */
    public void loadChartUrl(int type, long babyId, long time) {
        request(1, ApiRequests.commonApi.getBabyInfoUrl(type, babyId, Long.valueOf(time)), null);
    }

    public void loadRecords(long babyId, long date, int pageIndex, int pageSize) {
        request(395, ApiRequests.recordApi.getRearingRecord(babyId, date, pageIndex, pageSize), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        // Two separate ifs act like a switch, since what holds only one value; no base handling
        // runs.
        if (what == 395) {
            ((RearingRecordView) view).showRearingRecords((List) value);
        }
        if (what == 1) {
            ((RearingRecordView) view).showChart((String) value);
        }
    }
}
