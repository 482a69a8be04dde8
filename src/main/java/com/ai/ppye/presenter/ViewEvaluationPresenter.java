/*
 * Fetches one course comment under request code 1 and hands the CourseCommentDetailDTO result to
 * the ViewEvaluationView.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.CourseCommentDetailDTO;
import com.ai.ppye.view.ViewEvaluationView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ViewEvaluationPresenter extends BasePresenter {

    public void requestCommentDetail(long commentId) {
        // onEmpty runs before the request is sent, so the view shows its empty state until the
        // detail arrives.
        view.onEmpty();
        request(1, ApiRequests.userApi.getCourseCommentDetail(commentId), (Object) null);
    }

    @Override
    public <T> void onNext(int what, T data, Object o2) {
        // Other codes are ignored, and BasePresenter.onNext is not called here.
        if (what == 1){
            ((ViewEvaluationView)view).showCommentDetail((CourseCommentDetailDTO) data);
        }
    }
}
