/*
 * Adds one callback that receives a CommentDTO, beyond what LoadStateListener declares.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CommentDTO;

import unnamed.LoadStateListener;

public interface AllCommentView extends LoadStateListener {

    void showComment(CommentDTO dto);
}
