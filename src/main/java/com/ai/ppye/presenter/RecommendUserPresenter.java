/*
 * Lists recommended users and follows or unfollows one of them. Each of these two calls carries
 * the list position, which the view receives with the result. Tag 2 updates the like state and tag
 * 3 the follow state, both with the position as an Integer.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.RecommendUserView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class RecommendUserPresenter extends BasePresenter {
    public void loadRecommendUsers() {
        request(1, ApiRequests.postApi.getRecommendUsers(), null);
    }

    public void followUser(long userId, int position) {
        // position is autoboxed into the extra and unboxed again in onNext.
        request(2, ApiRequests.userApi.becomeFans(userId), position);
    }

    public void unfollowUser(long userId, int position) {
        request(3, ApiRequests.userApi.cancelFans(userId), position);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                ((RecommendUserView) view).showRecommendUsers((List) value);
                break;
            case 2:
                ((RecommendUserView) view).updateLikeState(value, (Integer) extra);
                break;
            case 3:
                ((RecommendUserView) view).updateFollowState(value, (Integer) extra);
                break;
        }
    }
}
