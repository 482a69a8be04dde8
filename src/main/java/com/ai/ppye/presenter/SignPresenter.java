/*
 * Two user API calls: sign() under code 543 leads to showSignSuccess, and getMySign(tag) under
 * code 824 leads to showSignInfo with the returned SignDTO. onNext matches on those codes.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.SignDTO;
import com.ai.ppye.view.SignView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class SignPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        if (apiCode == 824) {
            ((SignView) view).showSignInfo((SignDTO) data);
        } else if (apiCode == 543) {
            ((SignView) view).showSignSuccess();
        }
    }

    public void loadSignInfo() {
        request(543, ApiRequests.userApi.sign(), null);
    }

    public void submitSign(String tag) {
        request(824, ApiRequests.userApi.getMySign(tag), null);
    }
}
