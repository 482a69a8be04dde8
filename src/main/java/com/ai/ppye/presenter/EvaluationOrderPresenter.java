/*
 * Fetches the comments of one order under action 1 and shows them as a raw List. onNext skips the
 * base handler.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.EvaluationOrderView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class EvaluationOrderPresenter extends BasePresenter {
    public void loadEvaluationOrder(long orderId) {
        request(1, ApiRequests.mineApi.getOrderComments(orderId), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        if(action == 1){
            ((EvaluationOrderView) view).showOrderComments((List) result);
        }
    }
}
