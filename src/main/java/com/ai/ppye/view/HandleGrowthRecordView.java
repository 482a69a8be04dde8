package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface HandleGrowthRecordView extends LoadStateListener {

    /**
     * Failure and success of saving a record each have their own callback with no data.
     */
    void showRecordFailed();

    void showRecordSaved();

}
