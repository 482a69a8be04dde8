/*
 * Checks a baby's union code with the server. When the code 1 reply arrives, the returned user id,
 * cast to Long, goes to BindBabyView.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.BindBabyView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class BindBabyPresenter extends BasePresenter {

    public void bindBaby(String unionCode) {
        request(1, ApiRequests.babyApi.checkBabyCode(unionCode), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        if (requestCode == 1) {
            Long userId = (Long) response;
            ((BindBabyView) this.view).showBabyBound(userId);
        }
    }
}
