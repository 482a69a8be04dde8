/*
 * Study page callbacks for course categories, course lists, a list's nested course classes,
 * banners and an error text.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BannerDTO;
import com.ai.ppye.dto.CourseClassifyDTO;
import com.ai.ppye.dto.CourseListDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface StudyView extends LoadStateListener {

    void showCourseClassify(List<CourseClassifyDTO> list);

    void showCourseList(List<CourseListDTO> list);

    void showCourseClasses(List<CourseListDTO.CourseClassDtosBean> list);

    void showBanners(List<BannerDTO> list);

    /**
     * A plain message string, separate from whatever LoadStateListener reports.
     */
    void showError(String errMsg);
}
