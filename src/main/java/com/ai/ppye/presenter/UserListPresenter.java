/*
 * Routes results of requests made elsewhere to a UserListView by request code. Two list codes show
 * a user list, while the follow and unfollow codes pass an integer count taken from the third
 * argument.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.UserListView;

import java.util.List;

import unnamed.BasePresenter;

public class UserListPresenter extends BasePresenter {

    @Override
    public <T> void onNext(int what, T t, Object o2) {
        switch (what) {
            // Both codes share one handler, so either result must be a List.
            case 862:
            case 877:
                ((UserListView) view).showUserList((List) t);
                break;
            case 869:
                // The count comes from o2, not from the response data. A null or non-Integer o2
                // throws when it is cast and unboxed.
                int fansCount = (int) o2;
                ((UserListView) view).updateFansCount(fansCount);
                break;
            case 26:
                int followCount = (int) o2;
                ((UserListView) view).updateFollowCount(followCount);
                break;
            default:
                break;
        }
    }
}
