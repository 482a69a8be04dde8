/*
 * Starts payment for an order and turns the server's pay order into a WeChat open SDK PayReq.
 * requestPayment chooses one of two order endpoints by pay type, and both are answered under tag
 * 550. buildPayRequest copies the returned fields into the request for the caller to send.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.PayOrderDTO;
import com.ai.ppye.view.PayTypeView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PayTypePresenter extends BasePresenter {
    public void requestPayment(long orderId, int payType) {
        // Pay type 1 uses createPayment; any other value, including 0 or a negative one, uses
        // createAlternatePayment.
        if (payType == 1) {
            request(550, ApiRequests.orderApi.createPayment(orderId, payType), null);
        } else {
            request(550, ApiRequests.orderApi.createAlternatePayment(orderId, payType), null);
        }
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 550:
                ((PayTypeView) view).showPayResult(value);
                break;
        }
    }

    public PayReq buildPayRequest(final PayOrderDTO dto) {
        // A null dto gives a null result, so callers must check for null before sending.
        PayReq payReq = null;
        if (dto != null) {
            payReq = new PayReq();
            payReq.appId = dto.getAppid();
            payReq.partnerId = dto.getPartnerid();
            payReq.prepayId = dto.getPrepayid();
            payReq.nonceStr = dto.getNoncestr();
            payReq.timeStamp = dto.getTimestamp();
            payReq.packageValue = dto.getPackageX();
            payReq.sign = dto.getPaySign();
        }
        return payReq;
    }
}
