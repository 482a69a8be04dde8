/*
 * Adds a single callback whose result is typed only as Object.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface ModifySignatureView extends LoadStateListener {

    void showSignatureResult(Object result);
}
