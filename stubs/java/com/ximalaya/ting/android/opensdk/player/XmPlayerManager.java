// Stand-in for the Ximalaya open SDK's XmPlayerManager (not served): a play-list player over
// android.media.MediaPlayer. It keeps the list and the current index, plays each Track from its
// 32 kbps stream URL (else its download URL), pauses, seeks, moves to the next / previous sound by
// the play mode, and tells its status listeners (progress once a second while playing). It plays
// no ads.
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.List;

public class XmPlayerManager {

    private static XmPlayerManager instance;

    private final List<IXmPlayerStatusListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Track> playList = new ArrayList<>();
    private int index = -1;
    private XmPlayListControl.PlayMode playMode = XmPlayListControl.PlayMode.PLAY_MODEL_LIST;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playing;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (playing && mediaPlayer != null) {
                int position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                for (IXmPlayerStatusListener l : snapshot()) {
                    l.onPlayProgress(position, duration);
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The context is ignored, and every sound plays in this process, with callbacks on the main
     * thread's handler. The SDK's manager instead talks to a separate player service.
     */
    public static XmPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerManager();
        }
        return instance;
    }

    /** Stops playback and drops the shared player. */
    public static void release() {
        if (instance != null) {
            instance.stop(false);
            instance = null;
        }
    }

    /** The player needs no service to connect to, so it is ready at once. */
    public void init() {
    }

    // ---- listeners ----

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerStatusListener(IXmPlayerStatusListener listener) {
        listeners.remove(listener);
    }

    public boolean containPlayerStatusListener(IXmPlayerStatusListener listener) {
        return listeners.contains(listener);
    }

    /** No ads are played, so an ads listener is never told anything. */
    public void addAdsStatusListener(IXmAdsStatusListener listener) {
    }

    public void removeAdsStatusListener(IXmAdsStatusListener listener) {
    }

    private List<IXmPlayerStatusListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    // ---- the list ----

    public void setPlayMode(XmPlayListControl.PlayMode mode) {
        playMode = mode;
    }

    /**
     * Sets the list and the current index without starting. The sound playing now goes on only if
     * it is the one at startIndex.
     */
    public void setPlayList(List<Track> list, int startIndex) {
        Track current = currentTrack();
        playList.clear();
        if (list != null) {
            playList.addAll(list);
        }
        index = playList.isEmpty() ? -1 : startIndex;
        if (current == null || !current.equals(currentTrack())) {
            stop(true);
        }
    }

    public void playList(List<Track> list, int startIndex) {
        setPlayList(list, startIndex);
        play(startIndex);
    }

    /** Stops and empties the list. */
    public void resetPlayList() {
        stop(true);
        playList.clear();
        index = -1;
    }

    /** Stops the sound; the list stays. */
    public void resetPlayer() {
        stop(true);
    }

    public int getCurrentIndex() {
        return index;
    }

    public PlayableModel getCurrSound() {
        return currentTrack();
    }

    private Track currentTrack() {
        return index >= 0 && index < playList.size() ? playList.get(index) : null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean hasNextSound() {
        return index + 1 < playList.size();
    }

    // ---- playing ----

    /** Goes on with the current sound, or starts it unless it is already being prepared. */
    public void play() {
        if (prepared && mediaPlayer != null) {
            if (!playing) {
                mediaPlayer.start();
                started();
            }
        } else if (mediaPlayer == null && currentTrack() != null) {
            prepare(currentTrack());
        }
    }

    public void play(int newIndex) {
        if (newIndex < 0 || newIndex >= playList.size()) {
            return;
        }
        Track last = currentTrack();
        stop(false);
        index = newIndex;
        for (IXmPlayerStatusListener l : snapshot()) {
            l.onSoundSwitch(last, currentTrack());
        }
        prepare(currentTrack());
    }

    public void pause() {
        if (playing) {
            mediaPlayer.pause();
            playing = false;
            for (IXmPlayerStatusListener l : snapshot()) {
                l.onPlayPause();
            }
        }
    }

    public void playNext() {
        if (hasNextSound()) {
            play(index + 1);
        }
    }

    public void playPre() {
        if (index > 0) {
            play(index - 1);
        }
    }

    public void seekTo(int positionMs) {
        if (prepared) {
            mediaPlayer.seekTo(positionMs);
        }
    }

    public void seekToByPercent(float percent) {
        if (prepared) {
            mediaPlayer.seekTo((int) (mediaPlayer.getDuration() * percent));
        }
    }

    private void prepare(Track track) {
        stop(false);
        String url = track == null ? null : track.getPlayUrl32() != null ? track.getPlayUrl32() : track.getDownloadUrl();
        if (url == null) {
            failed(0, 0, "no sound to play");
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            for (IXmPlayerStatusListener l : snapshot()) {
                l.onBufferingStop();
                l.onSoundPrepared();
            }
            mp.start();
            started();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            for (IXmPlayerStatusListener l : snapshot()) {
                l.onBufferProgress(percent);
            }
        });
        player.setOnCompletionListener(mp -> completed());
        player.setOnErrorListener((mp, what, extra) -> {
            stop(false);
            failed(what, extra, "playback failed");
            return true;
        });
        try {
            player.setDataSource(url);
            for (IXmPlayerStatusListener l : snapshot()) {
                l.onBufferingStart();
            }
            player.prepareAsync();
        } catch (Exception e) {
            stop(false);
            failed(0, 0, String.valueOf(e.getMessage()));
        }
    }

    private void started() {
        playing = true;
        for (IXmPlayerStatusListener l : snapshot()) {
            l.onPlayStart();
        }
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    private void completed() {
        playing = false;
        for (IXmPlayerStatusListener l : snapshot()) {
            l.onSoundPlayComplete();
        }
        // Only PLAY_MODEL_LIST moves on to the next sound here. In any other mode playback just
        // stops at the end of the sound, while the SDK player repeats, loops or shuffles according
        // to the mode.
        if (playMode == XmPlayListControl.PlayMode.PLAY_MODEL_LIST && hasNextSound()) {
            play(index + 1);
        } else {
            stop(false);
        }
    }

    private void failed(int what, int extra, String message) {
        XmPlayerException exception = new XmPlayerException(what, extra, message);
        for (IXmPlayerStatusListener l : snapshot()) {
            l.onError(exception);
        }
    }

    /** Releases the media player; with notify, tells the listeners a playing sound stopped. */
    private void stop(boolean notify) {
        boolean wasPlaying = playing;
        playing = false;
        prepared = false;
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (notify && wasPlaying) {
            for (IXmPlayerStatusListener l : snapshot()) {
                l.onPlayStop();
            }
        }
    }
}
