/*
 * Loads one page of interactive messages under code 1 and passes the list to the view.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.InteractiveMessageView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class InteractiveMessagePresenter extends BasePresenter {
	public void loadMessages(int pageIndex, int pageSize) {
		// view.onEmpty is called before the request is sent, on every load.
		view.onEmpty();
		request(1, ApiRequests.messageApi.getHuMessage(pageIndex, pageSize), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((InteractiveMessageView) view).showInteractiveMessages((List) t);
				break;
		}
	}
}
