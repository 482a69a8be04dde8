/*
 * Lists report reasons as RepostDTO items and signals when a report succeeded.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.RepostDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface ReportReasonView extends LoadStateListener {

    void showReportReasons(List<RepostDTO> reasons);

    void onReportSuccess();
}
