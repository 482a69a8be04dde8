// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager (not served):
// keeps the one player that plays; pause / resume / release act on it, handleBackPressed takes it
// out of full screen.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();
    public NiceVideoPlayer currentPlayer;

    public static NiceVideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public NiceVideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    /** The player that starts playing; the one before it is released. */
    public void setCurrentPlayer(NiceVideoPlayer player) {
        if (currentPlayer != null && currentPlayer != player && player != null) currentPlayer.release();
        currentPlayer = player;
    }

    public void pause() {
        if (currentPlayer != null) currentPlayer.pause();
    }

    public void resume() {
        if (currentPlayer != null && currentPlayer.state == NiceVideoPlayer.STATE_PAUSED) currentPlayer.restart();
    }

    public void release() {
        if (currentPlayer != null) currentPlayer.release();
        currentPlayer = null;
    }

    /** True when the back key took the current player out of full screen. */
    public boolean handleBackPressed() {
        return currentPlayer != null && currentPlayer.exitFullScreen();
    }
}
