/*
 * Backs the course detail screen with five requests, codes 1 to 4 and 655, each mapped to one view
 * callback. Only the detail, collect and default address replies carry data the view uses; codes 2
 * and 4 only signal completion.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.view.CourseDetailView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class CourseDetailPresenter extends BasePresenter {

    public void loadCourseDetail(Long id, int type) {
        request(1, ApiRequests.courseApi.getCourseDetail(id, type), null);
    }

    public void loadCourseById(Long id) {
        request(2, ApiRequests.courseApi.addShoppingCart(id), null);
    }

    public void loadCourseByCode(String cusName) {
        // Sends collect with the given name and the fixed type string "2". The code 3 reply is
        // cast to long and shown as the collected course id.
        request(3, ApiRequests.userApi.collect(cusName, "2"), null);
    }

    public void loadCourseStatus(long courseId) {
        // Wraps the single course id in an array for editCollection; when the reply comes back,
        // the view is told the collection was cancelled.
        request(4, ApiRequests.mineApi.editCollection(new Long[]{courseId}), null);
    }

    public void loadCourseAddresses() {
        request(655, ApiRequests.mineApi.getDefaultAddress(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        if (requestCode == 1) {
            ((CourseDetailView) view).showCourseDetail((CourseDetailDTO) response);
        } else if (requestCode == 2) {
            ((CourseDetailView) view).showCourseError();
        } else if (requestCode == 3) {
            long courseId = (long) response;
            ((CourseDetailView) view).showCourseCollected(courseId);
        } else if (requestCode == 4) {
            ((CourseDetailView) view).showCollectionCancelled();
        } else if (requestCode == 655) {
            ((CourseDetailView) view).showCourseAddress((MyAddressDTO) response);
        }
    }
}
