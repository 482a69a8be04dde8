/*
 * Loads interest tags under code 685 and saves the chosen tag ids under code 2 through the user
 * API. onNext either shows the loaded list or reports the successful save to
 * SelectInterestTagView, matching on those two codes.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.SelectInterestTagView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class SelectInterestTagPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        if (apiCode == 685) {
            ((SelectInterestTagView) view).showTags((List) data);
        } else if (apiCode == 2) {
            ((SelectInterestTagView) view).onSaveSuccess();
        }
    }


    public void loadInterestTags() {
        request(685, ApiRequests.userApi.getInterestTags(), null);
    }

    public void saveInterestTags(long[] tags) {
        request(2, ApiRequests.userApi.setInterestLabels(tags), null);
    }
}
