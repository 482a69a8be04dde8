/*
 * Receives a list of rearing records and, separately, a chart given only as a URL string.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.RearingRecordDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface RearingRecordView extends LoadStateListener {

    void showRearingRecords(List<RearingRecordDTO> items);

    void showChart(String url);
}
