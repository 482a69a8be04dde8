/*
 * Adds five callbacks: one that receives an InformDetailDTO, and four no-data signals for
 * unfollowed, liked, commented and followed.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.InformDetailDTO;

import unnamed.LoadStateListener;

public interface PostVideoDetailView extends LoadStateListener {

    void showVideoDetail(InformDetailDTO informDetailDTO);

    void showAuthorUnfollowed();

    void showVideoLiked();

    void showVideoCommented();

    void showAuthorFollowed();
}
