/*
 * Loads a page of notices of the given type via getMyInformations under code 1 and delivers the
 * List to the view's onDataLoaded.
 */
package com.ai.ppye.presenter;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.MyNoticeReplyView;

public class MyNoticeReplyPresenter extends BasePresenter {
	public void loadReplies(int type, int currentPage, int pageSize) {
		request(1, ApiRequests.userApi.getMyInformations(type, currentPage, pageSize), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((MyNoticeReplyView) view).onDataLoaded((List) t);
				break;
		}
	}
}
