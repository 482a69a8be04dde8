/*
 * Fetches the baby family for a user id under action 1 and passes the BabyFamilyDTO to the view.
 * onNext does not call super.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.BabyFamilyDTO;
import com.ai.ppye.view.FriendsFamilyView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class FriendsFamilyPresenter extends BasePresenter {
    public void loadFriendsFamily(long userId) {
        request(1, ApiRequests.familyApi.getBabyFamily(Long.valueOf(userId)), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        if(action == 1){
            ((FriendsFamilyView) view).showBabyFamily((BabyFamilyDTO) result);
        }
    }
}
