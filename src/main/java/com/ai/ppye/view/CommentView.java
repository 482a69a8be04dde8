/*
 * Adds three callbacks: an int like count, a posted CommentDTO together with its int position, and
 * a list of CommentItem.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CommentDTO;

import java.util.List;

import unnamed.CommentItem;
import unnamed.LoadStateListener;

public interface CommentView extends LoadStateListener {

    void showCommentLikes(int likes);

    void showCommentPosted(CommentDTO dto, int pos);

    void showComments(List<CommentItem> list);

}
