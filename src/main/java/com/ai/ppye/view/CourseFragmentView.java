/*
 * Adds one callback that receives a CourseDetailDTO, beyond LoadStateListener's methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CourseDetailDTO;

import unnamed.LoadStateListener;

public interface CourseFragmentView extends LoadStateListener {

    void showCourseInfo(CourseDetailDTO courseDetailDTO);
}
