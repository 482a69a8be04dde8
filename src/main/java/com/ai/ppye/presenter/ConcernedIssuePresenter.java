/*
 * Loads a page of the questions the user follows. The view's onEmpty runs before each request, and
 * the code 1 reply is shown as a FollowQuestionDTO.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.FollowQuestionDTO;
import com.ai.ppye.view.ConcernedIssueView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ConcernedIssuePresenter extends BasePresenter {

    public void loadConcernedIssues(int currentPage, int pageSize) {
        view.onEmpty();
        request(1, ApiRequests.questionApi.getFollowQuestion(currentPage, pageSize), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        if (requestCode == 1) {
            ((ConcernedIssueView) view).showFollowedQuestion((FollowQuestionDTO) response);
        }
    }
}
