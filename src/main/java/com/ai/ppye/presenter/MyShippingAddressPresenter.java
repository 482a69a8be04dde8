/*
 * Loads one page of the user's shipping addresses and hands the returned list to the address view;
 * tag 1 is the only result it handles.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.MyShippingAddressView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class MyShippingAddressPresenter extends BasePresenter {
    public void loadAddresses(int pageIndex, int pageSize) {
        request(1, ApiRequests.userApi.getMyAddresses(pageIndex, pageSize), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 1:
                ((MyShippingAddressView) view).showAddresses((List) value);
                break;
        }
    }
}
