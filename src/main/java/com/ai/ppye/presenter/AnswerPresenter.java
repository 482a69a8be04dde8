/*
 * Loads a page of question answers and sends support actions for an answer. loadAnswerCount posts
 * support type 7 for the given id and passes viewType as extra data. Under code 577, onNext hands
 * that viewType back to the view and ignores the reply body.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.GetQuestionAnswerDTO;
import com.ai.ppye.view.AnswerView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class AnswerPresenter extends BasePresenter {

    public void loadAnswer(int pType, int currentPage, int pageSize, long getType) {
        request(1, ApiRequests.questionApi.getQuestionAnswer(pType, currentPage, pageSize, getType), null);
    }

    public void loadAnswerCount(long id, int viewType) {
        request(577, ApiRequests.userApi.support(7, id), viewType);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        if (requestCode == 1) {
            ((AnswerView) view).showAnswer((GetQuestionAnswerDTO) response);
        } else if (requestCode == 577) {
            ((AnswerView) view).showAnswerStatus((Integer) data);
        }
    }
}
