/*
 * Receives search words to show and a hint string to display.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.SearchWord;

import java.util.List;

import unnamed.LoadStateListener;

public interface SearchView extends LoadStateListener {

    void showSearchWords(List<SearchWord> searchWords);

    void showMessage(String hintStr);
}
