/*
 * Asks the common API for a baby info URL chosen by index and baby id, then shows the returned
 * String as the curve title after the base handler runs.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.CurveGrowthRecordView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class CurveGrowthRecordPresenter extends BasePresenter {
    /**
     * The third argument of getBabyInfoUrl is always null here.
     */
    public void loadGrowthCurve(int index, long babyId) {
        request(1, ApiRequests.commonApi.getBabyInfoUrl(index, babyId, null), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 1){
            ((CurveGrowthRecordView) view).showCurveTitle((String) result);
        }
    }
}
