/*
 * Timeline detail callbacks: the records with paging and header data, like and comment updates by
 * position, a new comment, and error and empty states.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CommentDTO;

import java.util.List;

import unnamed.GrowthRecordItem;
import unnamed.LoadStateListener;

public interface TimeAxisDetailsView extends LoadStateListener {

    void showTimeAxis(List<GrowthRecordItem> items, long lastTimeAxisId, long relationId, int headCount);

    void updateLikeCount(int position);

    void showComment(CommentDTO comment);

    void updateCommentCount(int position);

    void showLoadError();

    void showEmpty();
}
