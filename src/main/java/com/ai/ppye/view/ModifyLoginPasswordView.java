/*
 * Adds a single callback whose result is typed only as Object.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface ModifyLoginPasswordView extends LoadStateListener {

    void showPasswordResult(Object result);
}
