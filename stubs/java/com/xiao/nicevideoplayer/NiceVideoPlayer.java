// Stand-in for NiceVideoPlayer (not served): plays a url through
// android.media.MediaPlayer onto a TextureView (both player types), under a controller view; start()
// makes it the NiceVideoPlayerManager's current player, releasing the one before. Names as the app
// calls them: a(String, Map) = setUp, a(boolean) = continueFromLastPosition (resume a url where its
// last release stopped). States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused,
// 7 completed, reported to the controller and to the OnPlayStateChanged listener.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    /**
     * The library's buffering states, 5 playing and 6 paused, are never entered here.
     */
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2,
            STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_COMPLETED = 7;
    private static final Map<String, Integer> LAST_POSITIONS = new HashMap<>();

    public int state = STATE_IDLE;
    public String url;
    public Map<String, String> headers;
    public boolean continueFromLastPosition = true;
    public MediaPlayer mediaPlayer;
    public TxVideoPlayerController controller;
    public OnPlayStateChanged onPlayStateChanged;
    public boolean fullScreen;
    private final TextureView textureView;
    private Surface surface;
    private ViewGroup normalParent;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Both types play through MediaPlayer. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void a(String url, Map<String, String> headers) {
        setUp(url, headers);
    }

    public void a(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    public String getUrl() {
        return url;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.onPlayStateChanged(state);
    }

    public void setOnPlayStateChanged(OnPlayStateChanged onPlayStateChanged) {
        this.onPlayStateChanged = onPlayStateChanged;
    }

    public void start() {
        // This also starts again from error or completed, whereas the library's start runs only
        // from idle and needs restart for those.
        if (state != STATE_IDLE && state != STATE_ERROR && state != STATE_COMPLETED) return;
        NiceVideoPlayerManager.getInstance().setCurrentPlayer(this);
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        if (surface != null) mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            Integer last = LAST_POSITIONS.get(url);
            if (continueFromLastPosition && last != null) mp.seekTo(last);
            mp.start();
            setState(STATE_PLAYING);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            LAST_POSITIONS.remove(url);
            setState(STATE_COMPLETED);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            setState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            setState(STATE_ERROR);
        }
    }

    public void pause() {
        if (state != STATE_PLAYING) return;
        mediaPlayer.pause();
        setState(STATE_PAUSED);
    }

    /** Plays on after pause(). */
    public void restart() {
        if (state == STATE_PAUSED) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (state == STATE_COMPLETED || state == STATE_ERROR) {
            start();
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public long getDuration() {
        return mediaPlayer != null && state >= STATE_PREPARED ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && state >= STATE_PREPARED ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && state >= STATE_PREPARED) mediaPlayer.seekTo((int) position);
    }

    /** Stops playing, remembers where (for a(true)) and goes back to idle. */
    public void release() {
        if (fullScreen) exitFullScreen();
        // Positions are kept only in memory for the life of the process here, whereas the library
        // saves them to shared preferences, so they survive a restart of the app.
        if (state == STATE_PLAYING || state == STATE_PAUSED) LAST_POSITIONS.put(url, (int) getCurrentPosition());
        releasePlayer();
        if (NiceVideoPlayerManager.getInstance().getCurrentPlayer() == this) {
            NiceVideoPlayerManager.getInstance().setCurrentPlayer(null);
        }
        setState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) controller.onPlayStateChanged(state);
        if (onPlayStateChanged != null) onPlayStateChanged.onPlayStateChanged(state);
    }

    /** Moves the player over the whole activity. */
    public void enterFullScreen() {
        if (fullScreen) return;
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        normalParent = (ViewGroup) getParent();
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ((ViewGroup) ((Activity) context).findViewById(android.R.id.content))
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) return false;
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalParams);
        fullScreen = false;
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    public interface OnPlayStateChanged {
        void onPlayStateChanged(int playState);
    }
}
