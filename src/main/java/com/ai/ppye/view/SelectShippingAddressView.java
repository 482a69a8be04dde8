/*
 * Receives the shipping addresses to choose from as ShippingAddressItem rows.
 */
package com.ai.ppye.view;

import java.util.List;

import unnamed.ShippingAddressItem;
import unnamed.LoadStateListener;

public interface SelectShippingAddressView extends LoadStateListener {

    void showAddresses(List<ShippingAddressItem> addresses);
}
