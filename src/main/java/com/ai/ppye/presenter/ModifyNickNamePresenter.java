/*
 * Updates only the nickname: it is the first of seven updateUserInfo arguments and the other six
 * are null. The raw result goes to showNickNameResult.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.ModifyNickNameView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ModifyNickNamePresenter extends BasePresenter {
	public void updateNickName(String nickName) {
		view.onEmpty();
		request(1, ApiRequests.userApi.updateUserInfo(nickName, null, null, null, null, null, null), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((ModifyNickNameView) view).showNickNameResult(t);
				break;
		}
	}
}
