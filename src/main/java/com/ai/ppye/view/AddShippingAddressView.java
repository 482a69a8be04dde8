/*
 * Adds a single callback whose result is typed only as Object, beyond what LoadStateListener
 * declares.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface AddShippingAddressView extends LoadStateListener {

    void showAddressResult(Object result);
}
