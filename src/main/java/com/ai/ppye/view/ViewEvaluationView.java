/*
 * Receives the detail of one course comment to display.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CourseCommentDetailDTO;

import unnamed.LoadStateListener;

public interface ViewEvaluationView extends LoadStateListener {

    void showCommentDetail(CourseCommentDetailDTO commentDetail);
}
