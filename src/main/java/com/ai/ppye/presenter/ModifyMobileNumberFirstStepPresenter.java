/*
 * Sends the given mobile to userApi.validatePassword under code 1 and forwards the untyped result
 * to showFirstStepResult.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.ModifyMobileNumberFirstStepView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ModifyMobileNumberFirstStepPresenter extends BasePresenter {
	public void verifyMobile(String mobile) {
		request(1, ApiRequests.userApi.validatePassword(mobile), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((ModifyMobileNumberFirstStepView) view).showFirstStepResult(t);
				break;
		}
	}
}
