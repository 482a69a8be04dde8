package com.ai.ppye.presenter;

import com.ai.ppye.view.RearingRecordView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class RearingRecordPresenter extends BasePresenter {
    /**
     * Parameter order differs from loadRecords: the page comes first, then b and e. e is boxed for
     * getRecordByDate.
     */
    public void loadRecordsByDate(int pageIndex, long b, long e) {
        request(1, ApiRequests.commonApi.getBabyInfoUrl(pageIndex, b, Long.valueOf(e)), null);
    }

    public void loadRecords(long b, long e, int pageIndex, int pageSize) {
        request(395, ApiRequests.recordApi.getRearingRecord(b, e, pageIndex, pageSize), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        // These are separate ifs, and a code matches at most one. Code 1's value is cast to
        // String.
        if (what == 395) {
            ((RearingRecordView) view).showRearingRecords((List) value);
        }
        if (what == 1) {
            ((RearingRecordView) view).showError((String) value);
        }
    }
}
