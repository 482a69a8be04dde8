/*
 * Adds two callbacks, for the second-step result and for the changed mobile, each typed only as
 * Object.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface ModifyMobileNumberSecondStepView extends LoadStateListener {

    void showSecondStepResult(Object result);

    void showMobileChanged(Object result);
}
