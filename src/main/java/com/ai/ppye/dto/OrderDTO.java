/*
 * Wraps a single boxed order id, which reads as null when never set.
 */
package com.ai.ppye.dto;

public class OrderDTO {

    public Long orderId;

    public Long getOrderId() {
        return orderId;
    }
}
