/*
 * Loads report reasons and submits a report for a post. After base handling, the reason list is
 * shown under tag 1 and success is confirmed under tag 2.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.ReportReasonView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class RepostReasonPresenter extends BasePresenter {
    public void loadReportReasons() {
        request(1, ApiRequests.postApi.getReportReasons(), null);
    }

    public void submitRepost(int type, Long postReasonId, Long postId, String reason) {
        // postReasonId and postId stay boxed and go to report as given.
        request(2, ApiRequests.postApi.report(type, postReasonId, postId, reason), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                ((ReportReasonView) view).showReportReasons((List) value);
                break;
            case 2:
                ((ReportReasonView) view).onReportSuccess();
                break;
        }
    }
}
