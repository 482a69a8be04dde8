/*
 * Adds a single callback whose result is typed only as Object.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface ModifyMobileNumberFirstStepView extends LoadStateListener {

    void showFirstStepResult(Object result);
}
