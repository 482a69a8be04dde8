/*
 * Loads the user's interest labels under code 1 and saves a chosen set of label ids under code 2,
 * forwarding the list or the raw save result to the view.
 */
package com.ai.ppye.presenter;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.HobbyView;

public class HobbyPresenter extends BasePresenter {
	public void saveHobbies(long[] hobbyIds) {
		request(2, ApiRequests.userApi.setInterestLabels(hobbyIds), null);
	}

	public void loadHobbies() {
		request(1, ApiRequests.userApi.getUserLabels(), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((HobbyView) view).onLabelsLoaded((List) t);
				break;
			case 2:
				((HobbyView) view).onSaveSuccess(t);
				break;
		}
	}
}
