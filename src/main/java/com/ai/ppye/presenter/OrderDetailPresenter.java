/*
 * Loads one order's detail for the order view and sends a cancel request for that order. Results
 * come back by tag: 1 for the detail and 2 for the cancel outcome.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.OrderDetailDTO;
import com.ai.ppye.view.OrderDetailView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class OrderDetailPresenter extends BasePresenter {
    public void loadOrderInfo(long orderId) {
        request(1, ApiRequests.userApi.getOrderDetail(orderId), null);
    }

    public void loadOrderDetail(long orderId) {
        view.onEmpty();
        // No extra is sent, so the view gets only the raw server value and not the order id.
        request(2, ApiRequests.orderApi.cancelOrder(orderId), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 1:
                ((OrderDetailView) view).showOrderDetail((OrderDetailDTO) value);
                break;
            case 2:
                ((OrderDetailView) view).showOrderResult(value);
                break;
        }
    }
}
