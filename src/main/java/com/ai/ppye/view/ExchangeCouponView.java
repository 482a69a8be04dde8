/*
 * Adds an untyped Object result tagged by an int type, and a separate callback that receives a
 * ChangeCouponDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.ChangeCouponDTO;

import unnamed.LoadStateListener;

public interface ExchangeCouponView extends LoadStateListener {

    void showExchangeResult(Object obj, int type);

    void showCouponExchanged(ChangeCouponDTO changeCouponDTO);
}
