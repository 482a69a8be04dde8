package com.ai.ppye.view;

import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.InformDetailDTO;

import unnamed.LoadStateListener;

/**
 * The deleted, author followed, commented, liked and author unfollowed callbacks carry no data.
 */
public interface PostDetailView extends LoadStateListener {

    void showPostDeleted();

    void showAuthorFollowed();

    void showPostCommented();

    void showPostLiked();

    void showAuthorUnfollowed();

    void showPostDynamic(DynamicDetailDTO detailDTO);

    void showPostInform(InformDetailDTO informDetailDTO);
}
