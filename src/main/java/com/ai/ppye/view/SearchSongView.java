/*
 * Receives song search results as the nested SongDetailsBean type of SongDetailsDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.SongDetailsDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface SearchSongView extends LoadStateListener {

    void showSongResults(List<SongDetailsDTO.SongDetailsBean> songs);
}
