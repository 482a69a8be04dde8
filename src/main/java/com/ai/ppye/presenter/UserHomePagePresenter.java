/*
 * Sends follow, unfollow and profile-detail requests through the inherited request method, each
 * tagged with a request code. onNext then routes each successful result back to the
 * UserHomePageView by that code. The codes 1, 869 and 26 tie each send method to its callback, so
 * a change on one side must be matched on the other.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.hujz.http.api.dto.PersonInformation;
import com.ai.ppye.view.UserHomePageView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class UserHomePagePresenter extends BasePresenter {

    /**
     * Sends the follow call under code 869, which onNext answers with onFollowSuccess.
     */
    public void requestFollow(long userId) {
        request(869, ApiRequests.userApi.becomeFans(userId), (Object) null);
    }

    public void requestUnfollow(long userId) {
        // Code 26 is the one onNext maps to onUnfollowSuccess.
        request(26, ApiRequests.userApi.cancelFans(userId), (Object) null);
    }

    public void requestPersonInformation(long userId) {
        // onNext casts code 1 results to PersonInformation, so this call's response must be of
        // that type.
        request(1, ApiRequests.userApi.getUserIndexDetails(userId), (Object) null);
    }

    @Override
    public <T> void onNext(int what, T data, Object o2) {
        // Any code not listed falls to default and never reaches the view.
        switch (what) {
            case 1:
                //获取个人信息成功
                ((UserHomePageView) view).showPersonInfo((PersonInformation) data);
                break;
            case 869:
                //关注用户成功
                ((UserHomePageView) view).onFollowSuccess();
                break;
            case 26:
                //取消关注成功
                ((UserHomePageView) view).onUnfollowSuccess();
                break;
            default:
                break;
        }
    }
}
