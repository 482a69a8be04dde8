/*
 * Adds two callbacks: a no-data empty-history signal and a list of BrowseHistoryNewsDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BrowseHistoryNewsDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface BrowseHistoryNewsView extends LoadStateListener {

    void showNewsHistoryEmpty();

    void showNewsHistory(List<BrowseHistoryNewsDTO> list);

}
