/*
 * Course search results arrive through two callbacks, a first list and further lists of
 * CourseItem.
 */
package com.ai.ppye.view;

import java.util.List;

import unnamed.CourseItem;
import unnamed.LoadStateListener;

public interface SearchCourseResultView extends LoadStateListener {

    void showCourseResults(List<CourseItem> items);

    void showMoreCourseResults(List<CourseItem> items);
}
