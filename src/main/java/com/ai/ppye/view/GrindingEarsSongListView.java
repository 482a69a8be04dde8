/*
 * Adds one callback that passes a SongDetailsDTO together with a SongSectionEntity list in a
 * single call.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.SongDetailsDTO;

import java.util.List;

import unnamed.LoadStateListener;
import unnamed.SongSectionEntity;

public interface GrindingEarsSongListView extends LoadStateListener {
    void showSongList(SongDetailsDTO detailsDTO, List<SongSectionEntity> list);
}
