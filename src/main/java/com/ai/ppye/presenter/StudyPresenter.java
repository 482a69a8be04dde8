/*
 * Loads the data blocks for a study screen: course classification, course index, recommended
 * courses, banners and a search hint, each under its own request code. onNext forwards each result
 * to StudyView by that code. The methods share no state, so they can be called in any order.
 */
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
        // List payloads are passed on unchecked. Code 4 comes from getBanners (school banners, type
        // 1), and code 688 is the school search hint (type 2), cast to String.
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

    public void getCourseClassify() {
        request(1, ApiRequests.courseApi.getCourseClassification(), null);
    }

    public void getCourseList(int type) {
        request(2, ApiRequests.courseApi.getCourseIndex(), null);
    }

    public void getRecommendCourses(int type) {
        request(3, ApiRequests.courseApi.getRecommend(), null);
    }

    public void getBanners() {
        request(4, ApiRequests.userApi.getBanners(1), null);
    }

    public void getSearchHint() {
        request(688, ApiRequests.postApi.searchContent(2), null);
    }
}
