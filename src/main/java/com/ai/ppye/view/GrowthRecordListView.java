/*
 * Adds an untyped Object result tagged by an int type, plus a callback that delivers a
 * GrowRecordDTO list.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.GrowRecordDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface GrowthRecordListView extends LoadStateListener {

    void showRecordResult(Object obj, int type);

    void showGrowthRecords(List<GrowRecordDTO> list);

}
