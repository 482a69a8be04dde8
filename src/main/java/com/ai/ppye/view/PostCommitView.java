/*
 * Adds three callbacks: separate ints for retry and state, and a list of CommentDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CommentDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface PostCommitView extends LoadStateListener {
    void showCommitRetry(int retry);

    void showCommitState(int state);

    void showCommitComments(List<CommentDTO> comments);
}
