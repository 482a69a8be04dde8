/*
 * Receives mixed search results as one list of MultiTypeItem.
 */
package com.ai.ppye.view;

import java.util.List;

import unnamed.MultiTypeItem;
import unnamed.LoadStateListener;

public interface SearchResultView extends LoadStateListener {

    void showSearchResults(List<MultiTypeItem> list);
}
