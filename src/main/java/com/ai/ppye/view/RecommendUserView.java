/*
 * Shows recommended users; like and follow updates carry an untyped result plus the list position
 * to refresh.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.RecommendUserDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface RecommendUserView extends LoadStateListener {

    void showRecommendUsers(List<RecommendUserDTO> userList);

    void updateLikeState(Object data, int position);

    void updateFollowState(Object data, int position);
}
