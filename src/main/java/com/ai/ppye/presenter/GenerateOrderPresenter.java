/*
 * Loads the coupons usable for an order total under action 304 and creates the order under action
 * 678. It delivers either the coupon list or the OrderDTO to GenerateOrderView.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.OrderDTO;
import com.ai.ppye.view.GenerateOrderView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class GenerateOrderPresenter extends BasePresenter{
    public void loadOrderPreview(double totalMoney, int userId, int state) {
        request(304, ApiRequests.courseApi.getCouponList(totalMoney, userId, state), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 304){
            ((GenerateOrderView) view).showOrderCoupons((List) result);
        }else if(action == 678){
            ((GenerateOrderView) view).showGeneratedOrder((OrderDTO) result);
        }
    }

    public void createOrder(Long[] ids, Long id, int userId, Long[] couponIds, Long taskId, String remarks) {
        // The ids, coupon ids, task id and remarks all go in one createOrder call, and the view
        // receives the resulting OrderDTO.
        request(678, ApiRequests.orderApi.createOrder(ids, id, userId, couponIds, taskId, remarks), null);
    }
}
