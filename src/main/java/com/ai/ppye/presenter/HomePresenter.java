/*
 * Requests the home page tags (code 886) and a title for a given home type (code 688); onNext
 * passes the tags as a List and the title cast to String.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.HomeView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class HomePresenter extends BasePresenter {
	public void loadHomeTitle(int homeType) {
		request(688, ApiRequests.communityApi.searchContent(homeType), null);
	}

	public void loadHomeTags() {
		request(886, ApiRequests.communityApi.getHomeTags(), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		super.onNext(requestCode, t, args);
		if (requestCode == 886) {
			((HomeView) view).showHomeTags((List) t);
		} else if (requestCode == 688) {
			((HomeView) view).showHomeTitle((String) t);
		}
	}
}
