/*
 * Submits a course evaluation with a score, text and image string, then passes the raw reply to
 * AddEvaluationView. The view's onEmpty runs before the request, and only code 1 replies are
 * handled.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.AddEvaluationView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class AddEvaluationPresenter extends BasePresenter {

    public void addEvaluation(long productId, int score, String eval, String avator) {
        view.onEmpty();
        request(1, ApiRequests.mineApi.commentCourse(productId, score, eval, avator), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        if (requestCode == 1) {
            AddEvaluationView addEvaluationView = (AddEvaluationView) this.view;
            addEvaluationView.showEvaluationResult(response);
        }
    }
}
