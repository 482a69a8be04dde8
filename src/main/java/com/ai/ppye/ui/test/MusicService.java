/*
 * Plays audio sources from a list supplied by a bound client, using one MediaPlayer shared by the
 * binder, a broadcast receiver and onDestroy. A client binds with a "list" extra, receives a
 * PlayerBinder and calls loadTrack, which replaces any previous player and starts asynchronous
 * preparation. Readiness and the end of a track are announced as EventBus string events, after
 * which the client can play, pause, seek or query times. Broadcasts with action "musicaction" can
 * also pause or resume the same player. onDestroy releases the player and unregisters the
 * receiver.
 */
package com.ai.ppye.ui.test;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils2;

public class MusicService extends Service {

    /**
     * Null until the first loadTrack with a non-empty playlist, and null again after onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public List<String> playlist;
    public MusiceReceiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        // If the extra is absent, playlist is null and prepareTrack then does nothing.
        playlist = intent.getStringArrayListExtra("list");
        intent.getIntExtra("position", 0);
        return new PlayerBinder();
    }

    public class PlayerBinder extends Binder {

        // 初始化加载音频
        public void loadTrack(int position) {
            // position must be a valid playlist index; an out-of-range value throws from
            // playlist.get, which prepareTrack does not catch.
            prepareTrack(position);
        }

        // 开始播放
        public void play() {
            // 如果当前状态不是正在播放，开始播放
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }

        // 暂停播放
        public void pause2() {
            // 如果当前状态不是暂停状态，修改为暂停状态
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        // 停止播放
        public void stop2() {
            if (mediaPlayer !=null) {
                mediaPlayer.stop();
            }
        }

        /**
         * These accessors and seekTo2, like pause2, dereference mediaPlayer directly, so loadTrack
         * must have created a player first. Times are in milliseconds.
         */
        public int getCurrentPosition2() {
            return (mediaPlayer.getCurrentPosition());
        }

        public int getDuration2() {
            return mediaPlayer.getDuration();
        }

        public void seekTo2(int position) {
            mediaPlayer.seekTo(position);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered for the whole service lifetime and paired with unregisterReceiver in
        // onDestroy.
        receiver = new MusiceReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("musicaction");
        registerReceiver(receiver, filter);
    }

    public class MusiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Control 1 pauses and 2 resumes; -1, the default when the extra is missing, and any
            // other value fall through the switch with no effect.
            int code = intent.getIntExtra("control", -1);
            if (mediaPlayer == null) {
                return;
            }
            switch (code){
                case 1:
                    mediaPlayer.pause();
                    break;
                case 2:
                    mediaPlayer.start();
                    break;
            }
        }
    }



    public final void prepareTrack(int position) {
        if (playlist != null && playlist.size() > 0) {
            // The old player is released before being replaced so its native resources are freed.
            // The new player gets fresh listeners.
            if (mediaPlayer != null){
                mediaPlayer.release();
            }
            try {
                // 初始化MediaPlayer
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(new PreparedListener());
                mediaPlayer.setOnCompletionListener(new CompletionListener());
                mediaPlayer.setOnErrorListener(new PlaybackErrorListener());
                mediaPlayer.setDataSource(playlist.get(position));
                // 准备播放
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // If setDataSource fails, the new, unprepared player stays assigned to
                // mediaPlayer.
                e.printStackTrace();
            }
        }
    }


    public class PreparedListener implements MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer paramMediaPlayer) {
            // Posted as a plain String, so subscribers must accept a String event and compare its
            // text.
            EventBus.getDefault().post("MediaPlayer_Ready");
        }
    }

    public class CompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer paramMediaPlayer) {
            EventBus.getDefault().post("MediaPlayer_Complete");
        }
    }

    public class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

        @Override
        public boolean onError(MediaPlayer player, int what, int extra) {
            // Returning true marks the error as handled, so MediaPlayer does not call the
            // completion listener and no "MediaPlayer_Complete" event is posted.
            return true;
        }
    }

    @Override
    public void onDestroy() {
        LogUtils2.log("serviceonDestroy");
        if (mediaPlayer !=null){
            mediaPlayer.release();
            // Nulled so that later broadcasts hit the receiver's null check.
            mediaPlayer = null;
        }
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
