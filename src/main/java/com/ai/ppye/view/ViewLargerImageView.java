/*
 * Signals that an image save finished, with no result data.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface ViewLargerImageView extends LoadStateListener {

    void showSaveResult();
}
