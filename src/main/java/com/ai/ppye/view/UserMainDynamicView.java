/*
 * Declares no callbacks of its own beyond LoadStateListener.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface UserMainDynamicView extends LoadStateListener {
}
