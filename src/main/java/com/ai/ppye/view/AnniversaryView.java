/*
 * Adds one callback that receives the anniversary date as a plain String.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface AnniversaryView extends LoadStateListener {

    void showAnniversaryDate(String dto);
}
