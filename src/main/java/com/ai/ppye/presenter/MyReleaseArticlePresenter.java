/*
 * Fetches one page of the user's released articles and passes the returned list to the article
 * view; tag 1 links the request to its result.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.MyReleaseArticleView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class MyReleaseArticlePresenter extends BasePresenter {
    public void loadArticles(int pageIndex, int pageSize, int type) {
        request(1, ApiRequests.userApi.getMyReleases(type, pageSize, pageIndex), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 1:
                ((MyReleaseArticleView) view).showArticleReleases((List) value);
                break;
        }
    }
}
