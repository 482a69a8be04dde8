/*
 * Adds one callback that receives the curve title as a single String.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface CurveGrowthRecordView extends LoadStateListener {

    void showCurveTitle(String babyAverageHeight);
}
