/*
 * Only routes results. After BasePresenter.onNext runs, action 1 delivers a PostListDTO. Actions 2
 * to 5 pass only the Integer extra to the matching FollowView callback and ignore the result.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.PostListDTO;
import com.ai.ppye.view.FollowView;

import unnamed.BasePresenter;

public class FollowPresenter extends BasePresenter {

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 1){
            ((FollowView) view).showFollowPosts((PostListDTO) result);
        }else if(action == 2){
            ((FollowView) view).showFollowShares((Integer) extra);
        }else if(action == 3){
            ((FollowView) view).showFollowState((Integer) extra);
        }else if(action == 4){
            ((FollowView) view).showFollowReplies((Integer) extra);
        }else if(action == 5){
            ((FollowView) view).showFollowTotal((Integer) extra);
        }
    }
}
