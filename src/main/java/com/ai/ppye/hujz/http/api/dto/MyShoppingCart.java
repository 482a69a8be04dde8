/*
 * Cart payload with two lists of ShoppingCartsBean, shoppingCarts and loseList, read through plain
 * getters; the nested bean declares no fields.
 */
package com.ai.ppye.hujz.http.api.dto;

import java.util.List;

public class MyShoppingCart {

    public List<ShoppingCartsBean> shoppingCarts;
    public List<ShoppingCartsBean> loseList;

    public List<ShoppingCartsBean> getShoppingCarts() {
        return shoppingCarts;
    }

    public List<ShoppingCartsBean> getLoseList() {
        return loseList;
    }

    public static class ShoppingCartsBean {
    }
}
