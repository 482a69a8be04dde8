package com.ai.ppye.presenter;

import com.ai.ppye.view.StudyView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class StudyPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        // List payloads are passed on unchecked. Code 4 comes from getBanners, and code 688 is
        // cast to String, so that response must carry text.
        if (apiCode == 1) {
            ((StudyView) view).showCourseClassify((List) data);
        } else if (apiCode == 2) {
            ((StudyView) view).showCourseList((List) data);
        } else if (apiCode == 3) {
            ((StudyView) view).showCourseClasses((List) data);
        } else if (apiCode == 4) {
            ((StudyView) view).showBanners((List) data);
        } else if (apiCode == 688) {
            ((StudyView) view).showError((String) data);
        }
    }

    public void loadStudyPlans() {
        request(1, ApiRequests.courseApi.getCourseClassification(), null);
    }

    public void loadStudyTasks() {
        request(2, ApiRequests.courseApi.getCourseIndex(), null);
    }

    public void loadStudyHistory() {
        request(3, ApiRequests.courseApi.getRecommend(), null);
    }

    public void loadStudyRecords(int type) {
        request(4, ApiRequests.userApi.getBanners(type), null);
    }

    public void loadStudyDetail(int classId) {
        request(688, ApiRequests.postApi.searchContent(classId), null);
    }
}
