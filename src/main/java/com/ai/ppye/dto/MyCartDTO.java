/*
 * Groups the course entries of a shopping cart into two lists of CourseDetailDTO.CourseBean,
 * shoppingCarts and loseList. It implements Serializable, but serializing a cart works only if the
 * list objects and their elements can be serialized too.
 */
package com.ai.ppye.dto;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 我的购物车
 */
public class MyCartDTO implements Serializable {

    /**
     * Null until set, so callers must check it before iterating; the setter stores the given list
     * itself, not a copy.
     */
    public List<CourseDetailDTO.CourseBean> loseList;
    public List<CourseDetailDTO.CourseBean> shoppingCarts;

    public List<CourseDetailDTO.CourseBean> getLoseList() {
        return loseList;
    }

    public List<CourseDetailDTO.CourseBean> getShoppingCarts() {
        return shoppingCarts;
    }

    public void setLoseList(List<CourseDetailDTO.CourseBean> loseList) {
        this.loseList = loseList;
    }

    public void setShoppingCarts(List<CourseDetailDTO.CourseBean> shoppingCarts) {
        this.shoppingCarts = shoppingCarts;
    }

}
