/*
 * Adds five callbacks: one that receives a PostListDTO, and four that each receive a separate int
 * for follow state, total, shares and replies.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.PostListDTO;

import unnamed.LoadStateListener;

public interface FollowView extends LoadStateListener {
    void showFollowPosts(PostListDTO postListDTO);

    void showFollowState(int followState);

    void showFollowTotal(int total);

    void showFollowShares(int shares);

    void showFollowReplies(int replies);
}
