/*
 * Updates a family member's permission level, or sends an unbind request. Each reply is reported
 * to EditFriendsFamilyPermissionView after the base handler runs.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.EditFriendsFamilyPermissionView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class EditFriendsFamilyPermissionPresenter extends BasePresenter {

    /**
     * abilityLevel is not sent to the server. It travels as extra and comes back through
     * showPermissionLevel when action 1 completes.
     */
    public void updatePermission(long userId, int level, int babyId, int abilityLevel) {
        request(1, ApiRequests.familyApi.updateFamilyPower(userId, level, babyId), abilityLevel);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 1){
            ((EditFriendsFamilyPermissionView) view).showPermissionLevel((Integer) extra);
        }else if(action == 2){
            ((EditFriendsFamilyPermissionView)view).showPermissionSaved();
        }
    }

    public void bindFamilyMember(long userId, long babyId) {
        // Calls unbindBaby under action 2, and its reply is answered with showPermissionSaved.
        request(2, ApiRequests.familyApi.unbindBaby(userId, babyId), null);
    }
}
