/*
 * Only handles delivery: once BasePresenter.onNext has run, a result for action 1 is cast to a raw
 * List and shown as course classes.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.CourseListView;

import java.util.List;

import unnamed.BasePresenter;

public class CourseListPresenter extends BasePresenter {
    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 1){
            ((CourseListView) view).showCourseClasses((List) result);
        }
    }
}
