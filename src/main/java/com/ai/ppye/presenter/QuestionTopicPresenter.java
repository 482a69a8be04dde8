package com.ai.ppye.presenter;

import com.ai.ppye.view.QuestionTopicView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class QuestionTopicPresenter extends BasePresenter {
    /**
     * pageSize is taken as a String while pageNum is an int. Both go to getTopicQuestions as
     * given.
     */
    public void loadTopicQuestions(String topic, String sort, int pageNum, String pageSize) {
        view.onEmpty();
        request(1, ApiRequests.questionApi.addQuestion(topic, sort, pageNum, pageSize), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 1:
                ((QuestionTopicView) view).showTopicResult(value);
                break;
        }
    }
}
