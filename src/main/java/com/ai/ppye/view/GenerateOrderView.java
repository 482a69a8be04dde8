/*
 * Adds two callbacks: an OrderDTO for the generated order and a list of MyCouponDTO for its
 * coupons.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.MyCouponDTO;
import com.ai.ppye.dto.OrderDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface GenerateOrderView extends LoadStateListener {

    void showGeneratedOrder(OrderDTO dto);

    void showOrderCoupons(List<MyCouponDTO> coupons);
}
