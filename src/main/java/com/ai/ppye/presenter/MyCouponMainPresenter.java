/*
 * Loads one page of coupons of a given type under code 1; the view is cast to CouponListCallback
 * to receive the list.
 */
package com.ai.ppye.presenter;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.CouponListCallback;

public class MyCouponMainPresenter extends BasePresenter {
	public void loadCoupons(int type, int currentPage, int pageSize) {
		request(1, ApiRequests.userApi.getMyCoupons(type, currentPage, pageSize), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((CouponListCallback) view).onCouponsLoaded((List) t);
				break;
		}
	}
}
