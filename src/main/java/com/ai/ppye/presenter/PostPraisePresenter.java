/*
 * Loads a page of users who praised a post and, after base handling, hands the list to the praise
 * view; tag 1 is its only request.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.PostPraiseView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PostPraisePresenter extends BasePresenter {
    public void loadPraiseList(int index, Long postId, int type, int pageSize) {
        request(1, ApiRequests.postApi.getPraiseList(index, postId, type, pageSize), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                ((PostPraiseView) view).showPraisers((List) value);
                break;
        }
    }
}
