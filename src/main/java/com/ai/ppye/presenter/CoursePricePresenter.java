/*
 * Loads course detail for an id and an ordinal under action 1. After BasePresenter.onNext runs, it
 * hands the CourseDetailDTO to CourseFragmentView.showCourseInfo.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.view.CourseFragmentView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class CoursePricePresenter extends BasePresenter {
    public void loadCoursePrice(Long id, int ordinal) {
        request(1, ApiRequests.orderApi.getCourseDetail(id, ordinal), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 1){
            ((CourseFragmentView) view).showCourseInfo((CourseDetailDTO) result);
        }
    }
}
