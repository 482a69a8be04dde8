/*
 * Publishes a post and loads two settings for the publish screen: the judge confirm parameters
 * under tag 2 and an integer from getAgeType under tag 629. After base handling, onNext reports
 * the publish under tag 1 with no value and passes the other two results on typed.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.JudgeConfirmDTO;
import com.ai.ppye.view.PublishPostView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PublistPostPresenter extends BasePresenter {
    public void publishPost(String sourceId, String splitIds, String personId, int title, String taskPointer, String publish, int page) {
        request(1, ApiRequests.postApi.publishPost(sourceId, splitIds, personId, title, taskPointer, publish, page), null);
    }

    public void loadJudgeConfirm() {
        request(2, ApiRequests.postApi.getParam(), null);
    }

    public void loadPostLimit() {
        request(629, ApiRequests.postApi.getAgeType(), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                ((PublishPostView) view).showPublishDone();
                break;
            case 2:
                ((PublishPostView) view).showJudgeConfirm((JudgeConfirmDTO) value);
                break;
            case 629:
                ((PublishPostView) view).showPublishedId((Integer) value);
                break;
        }
    }
}
