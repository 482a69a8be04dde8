/*
 * Submits feedback text and a phone number after calling view.onEmpty. The raw reply goes to
 * showFeedbackResult without the base handler.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.FeedbackView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class FeedbackPresenter extends BasePresenter {
    public void submitFeedback(String content, String phone) {
        view.onEmpty();
        request(1, ApiRequests.miscApi.addFeedback(content, phone), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        if(action == 1){
            ((FeedbackView) view).showFeedbackResult(result);
        }
    }
}
