/*
 * Sends a verification code (action 2) and resets the password (action 1). Both replies only
 * signal completion to ForgetPwdView, after the base handler runs.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.ForgetPwdView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ForgetPwdPresenter extends BasePresenter {
    public void resetPassword(String phone, String confirmPwd, String password) {
        // Arguments go to forgetPassword in the order phone, confirmPwd, password, the same order
        // as this method's parameters.
        request(1, ApiRequests.commonApi.forgetPassword(phone, confirmPwd, password), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 1){
            ((ForgetPwdView) view).showResetDone();
        }else if(action == 2){
            ((ForgetPwdView) view).showResetSent();
        }
    }

    public void sendVerifyCode(String phone, int type) {
        request(2, ApiRequests.commonApi.getVerifyCode(phone, type), null);
    }
}
