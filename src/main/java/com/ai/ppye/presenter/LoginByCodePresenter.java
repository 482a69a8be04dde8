/*
 * Logs in with a mobile number and verification code under code 3 and hands the resulting
 * UserInfoDTO to the view.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.view.LoginByCodeView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class LoginByCodePresenter extends BasePresenter {
	public void loginByCode(String mobile, String code) {
		request(3, ApiRequests.accountApi.login(mobile, code), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		super.onNext(requestCode, t, args);
		switch (requestCode) {
			// Codes 1 and 2 are accepted but produce no view call here.
			case 1:
				return;
			case 2:
				return;
			case 3:
				((LoginByCodeView) view).showCodeLogin((UserInfoDTO) t);
				break;
		}
	}
}
