/*
 * Adds one callback with no arguments, so it signals only that a record was added.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface AddRearingRecordView extends LoadStateListener {

    void showRecordAdded();

}
