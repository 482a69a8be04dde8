/*
 * Sends the old and new password under code 1 and passes the raw result to the view.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.ModifyLoginPasswordView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ModifyLoginPasswordPresenter extends BasePresenter {
	public void changePassword(String oldPassword, String newPassword) {
		// view.onEmpty is called before the update request goes out.
		view.onEmpty();
		request(1, ApiRequests.userApi.updatePassword(oldPassword, newPassword), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((ModifyLoginPasswordView) view).showPasswordResult(t);
				break;
		}
	}
}
