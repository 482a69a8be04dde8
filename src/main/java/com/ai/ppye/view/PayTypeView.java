/*
 * Adds a single callback whose payment result is typed only as Object.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface PayTypeView extends LoadStateListener {

    void showPayResult(Object result);
}
