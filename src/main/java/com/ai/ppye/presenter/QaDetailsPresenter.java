/*
 * Drives a question detail screen with four requests, each one preceded by view.onEmpty. They are
 * getQuestionDetails (1), followQuestion (2), cancelQuestion (3) and a support of type 6 on a post
 * (577). The detail arrives as a GetQuestionDetailsDTO, tags 2 and 3 pass the raw server value on,
 * and 577 only signals completion.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.GetQuestionDetailsDTO;
import com.ai.ppye.view.QaDetailsView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class QaDetailsPresenter extends BasePresenter {
    public void loadQuestionDetail(long questionId) {
          view.onEmpty();
          request(1, ApiRequests.questionApi.getQuestionDetails(questionId), null);
    }

    public void loadComments(long questionId) {
        view.onEmpty();
          request(2, ApiRequests.questionApi.followQuestion(questionId), null);
    }

    public void loadAnswers(long questionId) {
        view.onEmpty();
          request(3, ApiRequests.questionApi.cancelQuestion(questionId), null);
    }

    public void followQuestion(long postId) {
        view.onEmpty();
          request(577, ApiRequests.userApi.support(6, postId), null);

    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        // There is no base onNext call here, so only these four view callbacks run.
        switch (what) {
            case 1:
                ((QaDetailsView) view).showQuestionDetails((GetQuestionDetailsDTO) value);
                break;
            case 2:
                ((QaDetailsView) view).showLikeResult(value);
                break;
            case 3:
                ((QaDetailsView) view).showCollectResult(value);
                break;
            // Reports the support; the follow result is not passed on. As the last case, it needs
            // no break.
            case 577:
                ((QaDetailsView) view).showSupportResult();
        }
    }
}
