/*
 * Posts an answer to a question and passes the raw reply to the AddAnswerView. addAnswer calls
 * view.onEmpty before sending, and onNext reacts only to request code 1.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.AddAnswerView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class AddAnswerPresenter extends BasePresenter {

    public void addAnswer(String content, long questionId) {
        view.onEmpty();
        request(1, ApiRequests.questionApi.addQuestionAnswer(content, questionId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        if (requestCode == 1) {
            AddAnswerView addAnswerView = (AddAnswerView) this.view;
            addAnswerView.showAnswerResult(response);
        }
    }
}
