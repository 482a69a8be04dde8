/*
 * Sends a new rearing record for a user and tells AddRearingRecordView once the request tagged 442
 * returns; the reply body itself is ignored.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.AddRearingRecordView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class AddRearingRecordPresenter extends BasePresenter {

    public void addRearingRecord(long userId, String inputNote,
                                 long recordTime, int recordType) {
        request(442,
                ApiRequests.babyApi.addRearingRecord(userId, inputNote, recordTime, recordType), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        // Only the code sent by addRearingRecord triggers the view; other codes fall through with
        // no effect.
        if (requestCode == 442) {
            AddRearingRecordView addRearingRecordView;
            addRearingRecordView = (AddRearingRecordView) view;
            addRearingRecordView.showRecordAdded();
        }
    }
}
