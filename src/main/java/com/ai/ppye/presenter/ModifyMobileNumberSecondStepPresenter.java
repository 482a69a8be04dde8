/*
 * Second step of a mobile change: sendCode requests a verification code (code 2) and changeMobile
 * submits mobile plus code (code 1). Each result goes to the view untyped; code 2 reaches
 * showMobileChanged and code 1 showSecondStepResult, and both methods call view.onEmpty first.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.ModifyMobileNumberSecondStepView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ModifyMobileNumberSecondStepPresenter extends BasePresenter {
	public void sendCode(String mobile, int type) {
		view.onEmpty();
		request(2, ApiRequests.accountApi.getVerifyCode(mobile, type), null);
	}

	public void changeMobile(String mobile, String code) {
		view.onEmpty();
		request(1, ApiRequests.userApi.validatePhone(mobile, code), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((ModifyMobileNumberSecondStepView) view).showSecondStepResult(t);
				break;
			case 2:
				((ModifyMobileNumberSecondStepView) view).showMobileChanged(t);
				break;
		}
	}
}
