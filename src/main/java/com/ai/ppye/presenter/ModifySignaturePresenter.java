/*
 * Updates only the signature, passed as the last of seven updateUserInfo arguments with the first
 * six null; the raw result goes to showSignatureResult.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.ModifySignatureView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ModifySignaturePresenter extends BasePresenter {
	public void updateSignature(String signature) {
		view.onEmpty();
		request(1, ApiRequests.userApi.updateUserInfo(null, null, null, null, null, null, signature), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((ModifySignatureView) view).showSignatureResult(t);
				break;
		}
	}
}
