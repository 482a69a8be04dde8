/*
 * Player screen callbacks: the playlist, play mode, per-song state by trackId and position,
 * progress, and completion.
 */
package com.ai.ppye.view;

import java.util.List;

import unnamed.PlayItem;
import unnamed.LoadStateListener;

public interface SongPlayView extends LoadStateListener {

    void showPlaylist(List<PlayItem> data);

    void showPlayMode(int position);

    void showSongState(Long trackId, int position);

    void showPlayProgress(int position);

    void onPlayComplete();
}
