/*
 * Requests one page of getMyInformations for the given type under code 1 and forwards the List to
 * the view's showNoticeList.
 */
package com.ai.ppye.presenter;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.MyNoticeFollowMeView;

public class MyNoticeFollowMePresenter extends BasePresenter {
	public void loadFollowers(int type, int currentPage, int pageSize) {
		request(1, ApiRequests.userApi.getMyInformations(type, currentPage, pageSize), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((MyNoticeFollowMeView) view).showNoticeList((List) t);
				break;
		}
	}
}
