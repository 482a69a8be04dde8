/*
 * Loads the course classification list and shows it. onNext casts every reply to a List without
 * checking the request code, since only one request is ever sent.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.AllCourseView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class AllCoursePresenter extends BasePresenter {

    public void loadAllCourses() {
        request(1, ApiRequests.courseApi.getCourseClassification(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        ((AllCourseView) view).showCourseClassify((List) response);
    }
}
