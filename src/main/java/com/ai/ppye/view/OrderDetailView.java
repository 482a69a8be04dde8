/*
 * Adds an untyped Object result callback and a separate callback that receives an OrderDetailDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.OrderDetailDTO;

import unnamed.LoadStateListener;

public interface OrderDetailView extends LoadStateListener {

    void showOrderResult(Object result);

    void showOrderDetail(OrderDetailDTO dto);
}
