/*
 * Describes one order: its serial text, status code, end time, buyer comment and three money
 * amounts, plus a nested address and a list of course items. Amounts use BigDecimal, so they keep
 * exact decimal digits instead of binary floating point.
 */
package com.ai.ppye.dto;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailDTO {

    public String orderSn;
    public int status;
    public long endTime;
    public String buyerComment;
    /**
     * The BigDecimal fields stay null when absent, so arithmetic on them must check for null
     * first. The primitive status and endTime default to 0 instead.
     */
    public BigDecimal orderAmount;
    public BigDecimal couponAmount;
    public BigDecimal realAmount;
    public OrderAddressBean orderAddress;
    public List<CourseListBean> courseList;

    public String getOrderSn() {
        return orderSn;
    }

    public int getStatus() {
        return status;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getBuyerComment() {
        return buyerComment;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public OrderAddressBean getOrderAddress() {
        return orderAddress;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public static class OrderAddressBean {

        public String receiver;
        public String phone;
        public String address;

        public String getReceiver() {
            return receiver;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * One course line in the order, identified by a primitive id that reads 0 when never set.
     */
    public static class CourseListBean {

        public long id;
        public String img;
        public String title;
        public String subTitle;

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
