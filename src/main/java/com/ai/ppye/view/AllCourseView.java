/*
 * Adds one callback that receives a list of CourseClassifyDTO, beyond LoadStateListener's methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CourseClassifyDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface AllCourseView extends LoadStateListener {

    void showCourseClassify(List<CourseClassifyDTO> list);
}
