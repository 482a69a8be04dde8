/*
 * Carries a points balance together with a list of coupons, plus a nested coupon type whose
 * getters replace missing amounts with zero. The list getter and the two BigDecimal getters create
 * a default on first read and store it back into the field. Later reads then return that same
 * object.
 */
package com.ai.ppye.hujz.http.api.dto;

import com.ai.ppye.dto.ChangeCouponDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChangeCoupon {
    /**
     * Elements are ChangeCouponDTO.CouponListBean, a different type from the nested CouponListBean
     * declared below, so one cannot be put in place of the other in this list.
     */
    public List<ChangeCouponDTO.CouponListBean> couponList;
    public int point;

    public List<ChangeCouponDTO.CouponListBean> getCouponList() {
        // When the field is null, an empty ArrayList is stored before returning, so callers can
        // add to the returned list and see those items on the next call. Reading the public field
        // directly still yields null until this getter has run.
        if (this.couponList == null) {
            this.couponList = new ArrayList<>();
        }
        return couponList;
    }

    public int getPoint() {
        return point;
    }

    public void setCouponList(List<ChangeCouponDTO.CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public static class CouponListBean {
        public BigDecimal couponAmount;
        public String couponName;
        public int couponStyle;
        public long id;
        public int needPoint;
        public int status;
        public BigDecimal useCondition;
        public String useEndTime;
        public String useStartTime;

        public BigDecimal getCouponAmount() {
            // new BigDecimal(0) is zero with scale 0 and is stored back, so the field stays
            // non-null after the first read. A later setCouponAmount(null) restores null until the
            // next get; getUseCondition follows the same pattern.
            if (couponAmount == null) {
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
            if (useCondition == null) {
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
