/*
 * Holds one coupon owned by the user: its name, style code, status, two amounts as BigDecimal, and
 * its creation time and validity window as strings. Amounts are BigDecimal, so compare them with
 * compareTo; equals also compares scale, so 10 and 10.00 are not equal under equals. The time
 * fields are plain strings, and nothing here parses them.
 */
package com.ai.ppye.dto;

import java.math.BigDecimal;

public class MyCouponDTO {
    /**
     * Null until set; arithmetic on it must check for null first.
     */
    public BigDecimal couponAmount;
    public String couponName;
    public int couponStyle;
    /**
     * A String here, unlike the long timestamps in other DTOs, so ordering by it only works if the
     * text format sorts correctly.
     */
    public String createTime;
    public long id;
    /**
     * A second id kept alongside id; the two are set independently.
     */
    public long putCouponId;
    public int status;
    /**
     * Same type as couponAmount, so the two can be compared with compareTo without conversion.
     */
    public BigDecimal useCondition;
    public String useEndTime;
    public String useStartTime;

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponStyle() {
        return couponStyle;
    }

    public void setCouponStyle(int couponStyle) {
        this.couponStyle = couponStyle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPutCouponId() {
        return putCouponId;
    }

    public void setPutCouponId(long putCouponId) {
        this.putCouponId = putCouponId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BigDecimal getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(BigDecimal useCondition) {
        this.useCondition = useCondition;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }
}
