package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface HandleGrowthRecordView extends LoadStateListener {

    /**
     * Adding and updating a record each have their own callback with no data.
     */
    void showRecordAdded();

    void showRecordSaved();

}
