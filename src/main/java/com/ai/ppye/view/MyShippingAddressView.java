/*
 * Adds one callback that receives a list of MyAddressDTO, beyond LoadStateListener's methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.MyAddressDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface MyShippingAddressView extends LoadStateListener {

    void showAddresses(List<MyAddressDTO> addressDTOS);
}
