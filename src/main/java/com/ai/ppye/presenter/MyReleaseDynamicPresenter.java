/*
 * Fetches one page of the user's released dynamics and passes the returned list to the dynamic
 * view; tag 1 links the request to its result.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.MyReleaseDynamicView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class MyReleaseDynamicPresenter extends BasePresenter {
    public void loadDynamics(int pageIndex, int pageSize, int type) {
        request(1, ApiRequests.userApi.getMyReleases(type, pageSize, pageIndex), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 1:
                ((MyReleaseDynamicView) view).showDynamicReleases((List) value);
                break;
        }
    }
}
