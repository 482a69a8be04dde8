/*
 * Adds one callback that receives the nested CourseListDTO.CourseClassDtosBean list, not
 * CourseListDTO itself.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CourseListDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface CourseListView extends LoadStateListener {

    void showCourseClasses(List<CourseListDTO.CourseClassDtosBean> list);
}
