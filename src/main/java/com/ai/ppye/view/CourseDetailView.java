/*
 * Adds five callbacks: no-data signals for an error and for a cancelled collection, a
 * CourseDetailDTO, a collected course id as a primitive long, and a MyAddressDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.dto.MyAddressDTO;

import unnamed.LoadStateListener;

public interface CourseDetailView extends LoadStateListener {

    void showCourseError();

    void showCollectionCancelled();

    void showCourseDetail(CourseDetailDTO courseDetailDTO);

    void showCourseCollected(long courseId);

    void showCourseAddress(MyAddressDTO myAddressDTO);

}
