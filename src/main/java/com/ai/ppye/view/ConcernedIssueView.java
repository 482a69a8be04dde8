/*
 * Adds one callback that receives a FollowQuestionDTO, beyond what LoadStateListener declares.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.FollowQuestionDTO;

import unnamed.LoadStateListener;

public interface ConcernedIssueView extends LoadStateListener {

    void showFollowedQuestion(FollowQuestionDTO followQuestionDTO);
}
