/*
 * Adds an int permission-level callback and a no-data saved signal.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface EditFriendsFamilyPermissionView extends LoadStateListener {

    void showPermissionLevel(int type);

    void showPermissionSaved();
}
