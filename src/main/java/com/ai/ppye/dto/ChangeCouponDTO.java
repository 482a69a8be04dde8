/*
 * Models a coupon exchange: the user's point balance plus a list of coupons that can be exchanged
 * for points. The getters for the list and for the two BigDecimal amounts replace null with an
 * empty list or zero and store that back in the field, so readers can iterate or compare without
 * null checks. The public fields themselves can still be read as null before those getters run.
 */
package com.ai.ppye.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 兑换优惠券
 */

public class ChangeCouponDTO {
    /**
     * couponList : [{"couponAmount":10.0,"couponName":"10元现金代金券","couponStyle":1,"id":1,"needPoint":10,"useCondition":200,"useEndTime":"2020-08-08 13:12:04","useStartTime":"2018-07-18 13:12:04"}]
     * point : 11000
     */

    public int point;
    /**
     * May be null until getCouponList is first called, which then fills it with a new empty
     * ArrayList.
     */
    public List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        // The empty list is assigned to the field, so items added through the returned list stay
        // in this object; a list passed to setCouponList is returned as is.
        if(couponList ==null){
            couponList = new ArrayList<>();
        }
        return couponList;
    }

    public int getPoint() {
        return point;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * One exchangeable coupon. status is a plain int, and no check limits it to the listed codes 0
     * to 3.
     */
    public static class CouponListBean {
        /**
         * couponAmount : 10.0
         * couponName : 10元现金代金券
         * couponStyle : 1
         * id : 1
         * needPoint : 10
         * status : 0兑换领取，1可使用 2已使用3已过期
         * useCondition : 200
         * useEndTime : 2020-08-08 13:12:04
         * useStartTime : 2018-07-18 13:12:04
         */

        public BigDecimal couponAmount;
        public String couponName;
        public int couponStyle;
        public long id;
        public int needPoint;
        public int status;
        /**
         * Kept as BigDecimal like couponAmount, so amounts are held without floating-point
         * rounding.
         */
        public BigDecimal useCondition;
        /**
         * Start and end times stay raw strings in the shape shown in the notes above; nothing here
         * parses or checks them.
         */
        public String useEndTime;
        public String useStartTime;

        public BigDecimal getCouponAmount() {
            if(couponAmount ==null){
                // new BigDecimal(0) has scale 0, so equals() treats it as different from a value
                // such as 0.0; use compareTo when comparing amounts.
                couponAmount = new BigDecimal(0);
            }
            return couponAmount;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getCouponStyle() {
            return couponStyle;
        }

        public long getId() {
            return id;
        }

        public int getNeedPoint() {
            return needPoint;
        }

        public int getStatus() {
            return status;
        }

        public BigDecimal getUseCondition() {
            // Same lazy default as getCouponAmount: a missing condition reads as zero and that
            // zero is stored back into the field.
            if(useCondition ==null){
                useCondition = new BigDecimal(0);
            }
            return useCondition;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public void setCouponAmount(BigDecimal couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponStyle(int couponStyle) {
            this.couponStyle = couponStyle;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNeedPoint(int needPoint) {
            this.needPoint = needPoint;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUseCondition(BigDecimal useCondition) {
            this.useCondition = useCondition;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }
    }
}
