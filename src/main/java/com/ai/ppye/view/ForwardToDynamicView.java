/*
 * Adds one no-data callback that signals the forward has finished.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface ForwardToDynamicView extends LoadStateListener {
    void showForwardDone();
}
