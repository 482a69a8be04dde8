/*
 * Fetches the assistant's question messages for a question type and age id. The code 1 reply is
 * kept in the public messages field as well as shown. That field stays null until the first reply
 * arrives.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.QuestionMessageDTO;
import com.ai.ppye.view.ChildCareAssistantView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ChildCareAssistantPresenter extends BasePresenter {

    public List<QuestionMessageDTO> messages;

    public void askQuestion(int questionType, int ageId) {
        view.onEmpty();
        request(1, ApiRequests.questionApi.getQuestionMessage(questionType, ageId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        if (requestCode == 1) {
            messages = (List<QuestionMessageDTO>) response;
            ((ChildCareAssistantView) view).showQuestionMessages(messages);
        }
    }
}
