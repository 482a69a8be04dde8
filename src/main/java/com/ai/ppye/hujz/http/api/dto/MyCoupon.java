package com.ai.ppye.hujz.http.api.dto;

import java.math.BigDecimal;

/**
 * Describes one coupon: a boxed id, a BigDecimal amount and use condition, a name, a style code,
 * and boxed start and end times.
 */
public class MyCoupon {

    public Long id;
    public BigDecimal couponAmount;
    public BigDecimal useCondition;
    public String couponName;
    public int couponStyle;
    /**
     * The start and end times are boxed Long values and may be null; unboxing a null one throws
     * NullPointerException.
     */
    public Long useStartTime;
    public Long useEndTime;

    public Long getId() {
        return id;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public BigDecimal getUseCondition() {
        return useCondition;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponStyle() {
        return couponStyle;
    }

    public Long getUseStartTime() {
        return useStartTime;
    }

    public Long getUseEndTime() {
        return useEndTime;
    }
}
