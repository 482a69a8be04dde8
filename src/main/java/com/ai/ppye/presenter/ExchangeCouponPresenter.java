/*
 * Exchanges a coupon (action 1) or reads a user's coupons (action 2), and reports each reply to
 * ExchangeCouponView without calling the base handler.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.ChangeCouponDTO;
import com.ai.ppye.view.ExchangeCouponView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ExchangeCouponPresenter extends BasePresenter {

    public void exchangeCoupon(int userId, int id, int couponId) {
        request(1, ApiRequests.mineApi.getChangeCoupon(userId, id, couponId), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        if(action == 1){
            ((ExchangeCouponView) view).showCouponExchanged((ChangeCouponDTO) result);
        }else if(action == 2){
            ((ExchangeCouponView) view).showExchangeResult(result, (int) extra);
        }
    }

    public void loadCouponStatus(long userId, int couponId) {
        // couponId is not part of the request. It comes back as extra and is unboxed to int for
        // showExchangeResult, along with the reply.
        request(2, ApiRequests.mineApi.getCoupon(userId), couponId);
    }
}
