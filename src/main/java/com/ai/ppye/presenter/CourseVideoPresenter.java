/*
 * Requests the course catalog under action 657. After the base handler runs, it passes the
 * CourseCatalogDTO, not reshaped into tracks, to CourseVideoView.showCatalog.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.CourseCatalogDTO;
import com.ai.ppye.view.CourseVideoView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class CourseVideoPresenter extends BasePresenter {

    public void loadCourseVideos(long id) {
        request(657, ApiRequests.courseApi.getCourseCatalog(id), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 657){
            ((CourseVideoView) view).showCatalog((CourseCatalogDTO) result);
        }
    }
}
