/*
 * Cart screen callbacks: cart entries, a delete result tagged by an int type, and the default
 * shipping address.
 */
package com.ai.ppye.view;

import com.ai.ppye.adapter.entity.ShopCartListEntity;
import com.ai.ppye.dto.MyAddressDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface ShopCartView extends LoadStateListener {

    void showCartList(List<ShopCartListEntity> lists);

    void onDeleteSuccess(int type);

    void showDefaultAddress(MyAddressDTO addressDTO);
}
