/*
 * Loads one page of notices for the given type under code 1 and passes them to the view's
 * showNoticeList as a List.
 */
package com.ai.ppye.presenter;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.MyNoticeCommentView;

public class MyNoticeCommentPresenter extends BasePresenter {
	public void loadComments(int type, int currentPage, int pageSize) {
		request(1, ApiRequests.userApi.getMyInformations(type, currentPage, pageSize), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((MyNoticeCommentView) view).showNoticeList((List) t);
				break;
		}
	}
}
