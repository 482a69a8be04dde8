/*
 * Submits a new question, made up of title, content, type and pictures string, and passes the
 * server's answer to the view under tag 1.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.QuestionTopicView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class QuestionTopicPresenter extends BasePresenter {
    /**
     * All pictures travel in the one pictures string, empty when there are none.
     */
    public void addQuestion(String title, String content, int questionType, String pictures) {
        view.onEmpty();
        request(1, ApiRequests.questionApi.addQuestion(title, content, questionType, pictures), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 1:
                ((QuestionTopicView) view).showQuestionAdded(value);
                break;
        }
    }
}
