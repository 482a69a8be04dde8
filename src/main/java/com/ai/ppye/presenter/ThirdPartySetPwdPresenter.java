/*
 * Sets a password for a third-party account from its open id under request code 1, and the
 * returned UserInfoDTO goes to showSetPasswordResult on ThirdPartySetPwdView.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.view.ThirdPartySetPwdView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ThirdPartySetPwdPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        if (apiCode == 1) {
            ((ThirdPartySetPwdView) view).showSetPasswordResult((UserInfoDTO) data);
        }
    }

    public void setPassword(String openId, String pwd) {
        request(1, ApiRequests.accountApi.setThirdPassword(openId, pwd), null);
    }
}
