/*
 * Adds two callbacks: a no-data signal for an empty history and one that delivers a
 * BrowseHistoryCourseDTO list.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BrowseHistoryCourseDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface BrowseHistoryCourseView extends LoadStateListener {

    void showCourseHistoryEmpty();

    void showCourseHistory(List<BrowseHistoryCourseDTO> list);
}
