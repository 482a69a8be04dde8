/*
 * Describes one order with its id, serial number, paid amount, status and the list of courses it
 * contains. The nested CourseListBean holds each course's ids, picture, label, price and titles.
 * courseNum is stored separately from courseList, and nothing here keeps it equal to the list's
 * size. The accessors only read or assign.
 */
package com.ai.ppye.dto;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 我的订阅
 */
public class MyOrderDTO {

    /**
     * courseList : [{"courseId":13,"id":9,"img":"http://bpic.588ku.com/back_origin_min_pic/17/12/02/b9d0e64d3c2403954c306e3df80576c8.jpg","label":"刚出生","price":1208,"subTitle":"干净","title":"Dayuubb2"}]
     * courseNum : 1
     * orderId : 22
     * orderSn : 516123018320273
     * realAmount : 1.21
     * status : 1
     */

    public List<CourseListBean> courseList;
    public int courseNum;
    public long orderId;
    /**
     * Kept as a String; the sample 516123018320273 exceeds the int range, and text keeps it
     * exactly without number handling.
     */
    public String orderSn;
    /**
     * BigDecimal keeps decimal amounts such as the sample 1.21 exact, which a double would not.
     */
    public BigDecimal realAmount;
    public int status;

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so course entries can be created without an outer order.
     */
    public static class CourseListBean {
        /**
         * courseId : 13
         * id : 9
         * img : http://bpic.588ku.com/back_origin_min_pic/17/12/02/b9d0e64d3c2403954c306e3df80576c8.jpg
         * label : 刚出生
         * price : 1208
         * subTitle : 干净
         * title : Dayuubb2
         */

        public long courseId;
        /**
         * Distinct from courseId; the sample shows id 9 and courseId 13 for the same entry.
         */
        public long id;
        public String img;
        public String label;
        /**
         * BigDecimal, while MyCollectionDTO holds price as an int, so converting between the two
         * needs an explicit conversion.
         */
        public BigDecimal price;
        public String subTitle;
        public String title;

        public long getCourseId() {
            return courseId;
        }

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLabel() {
            return label;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
