/*
 * Pages through the user's collections of a given type (code 1) and deletes a batch of them by id
 * (code 2). The list arrives as a List; the delete result is passed on untyped.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.MyCollectionMainView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class MyCollectionMainPresenter extends BasePresenter {
	public void loadCollections(int type, int currentPage, int pageSize) {
		request(1, ApiRequests.userApi.getMyCollections(type, currentPage, pageSize), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((MyCollectionMainView) view).showCollections((List) t);
				break;
			case 2:
				((MyCollectionMainView) view).showCollectionResult(t);
				break;
		}
	}

	public void deleteCollections(Long[] ids) {
		request(2, ApiRequests.userApi.editCollection(ids), null);
	}
}
