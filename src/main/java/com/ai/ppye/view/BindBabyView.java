/*
 * Adds one callback that receives the bound id as a boxed Long rather than a primitive long.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface BindBabyView extends LoadStateListener {

    void showBabyBound(Long bindBabyId);
}
