/*
 * Adds two no-data callbacks, one for reset sent and one for reset done.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface ForgetPwdView extends LoadStateListener {

    void showResetSent();

    void showResetDone();
}
