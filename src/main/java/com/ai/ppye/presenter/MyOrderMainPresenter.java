/*
 * Loads the user's orders a page at a time and sends a cancel request for one order. Both results
 * go to the order view, and the cancel result comes with the list position that was passed in.
 */
package com.ai.ppye.presenter;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.MyOrderMainView;

public class MyOrderMainPresenter extends BasePresenter {
    public void loadOrderList(int type, int pageIndex, int pageSize) {
        request(1, ApiRequests.userApi.getMyOrders(type, pageIndex, pageSize), null);
    }

    public void requestOrderDetail(long orderid, int position) {
        view.onEmpty();
        // The position travels as the extra value and comes back as an Integer in onNext case 2.
        request(2, ApiRequests.orderApi.cancelOrder(orderid), position);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 1:
                ((MyOrderMainView) view).onDataLoaded((List) value);
                break;
            case 2:
                ((MyOrderMainView) view).onOrderCancelled(value, (Integer) extra);
                break;
        }
    }
}
