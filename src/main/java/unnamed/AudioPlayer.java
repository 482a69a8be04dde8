/*
 * Plays one audio URL at a time through a single MediaPlayer kept in static state and shared by
 * every caller. play creates the player on first use and resets it on later calls, then prepares
 * and starts it on the calling thread. pause and resume set and clear the paused flag, so resume
 * only restarts a player that pause stopped.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
    public static MediaPlayer player;
    public static boolean paused;

    public static MediaPlayer getPlayer() {
        return player;
    }
    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }

    }

    public static void resume() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    public static void play(String url, MediaPlayer.OnCompletionListener completionListener) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override

                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Reset puts the player back in its idle state so the next play can set a new
                    // source; returning false makes MediaPlayer call the completion listener as
                    // well.
                    getPlayer().reset();
                    return false;
                }
            });
        } else {
            player.reset();
        }

        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(completionListener);
            player.setDataSource(url);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
