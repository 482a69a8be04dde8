/*
 * Adds no methods, so implementers need only what LoadStateListener declares.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface ChoRecordTimeView extends LoadStateListener {

}
