// Stand-in for NiceVideoPlayer's TxVideoPlayerController (not served): the controls over a
// NiceVideoPlayer: cover image (shown until playing), title, a play / pause button, a seek bar with
// the elapsed and total time, and a full-screen button. setDurationTime limits how far a viewer may
// watch (ms; 0: no limit): playing pauses there. j() and imageView() give the cover image view.
// The white time and buttons sit on a dark bar and a dark round button, so they read on any cover.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class TxVideoPlayerController extends FrameLayout {
    private static final int BACKING = 0x99000000;
    public NiceVideoPlayer player;
    public long durationTime;
    public final ImageView cover;
    public final TextView title, playButton, timeText, fullScreenButton;
    public final SeekBar seekBar;
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (player != null && player.isPlaying()) postDelayed(this, 1000);
        }
    };

    public TxVideoPlayerController(Context context) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = text("");
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        playButton = text("▶");
        playButton.setTextSize(36);
        GradientDrawable backing = new GradientDrawable();
        backing.setShape(GradientDrawable.OVAL);
        backing.setColor(BACKING);
        playButton.setBackground(backing);
        playButton.setOnClickListener(v -> onPlayClick());
        playButton.setGravity(Gravity.CENTER);
        int round = (int) (72 * getResources().getDisplayMetrics().density);
        addView(playButton, new LayoutParams(round, round, Gravity.CENTER));
        // The title and this bottom bar stay visible at all times here, while the library's
        // controller hides its top and bottom bars after a while and shows them again on a tap.
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(BACKING);
        timeText = text("00:00/00:00");
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (player != null) player.seekTo(player.getDuration() * bar.getProgress() / 100);
            }
        });
        fullScreenButton = text("⛶");
        fullScreenButton.setOnClickListener(v -> {
            if (player != null && !player.exitFullScreen()) player.enterFullScreen();
        });
        bottom.addView(timeText);
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(fullScreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView text(String value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setImage(int resId) {
        cover.setImageResource(resId);
    }

    public ImageView imageView() {
        return cover;
    }

    public ImageView j() {
        return cover;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    private void onPlayClick() {
        if (player == null) return;
        if (player.isPlaying()) player.pause();
        else if (player.state == NiceVideoPlayer.STATE_IDLE) player.start();
        else player.restart();
    }

    public void onPlayStateChanged(int state) {
        cover.setVisibility(state == NiceVideoPlayer.STATE_IDLE ? VISIBLE : GONE);
        playButton.setText(state == NiceVideoPlayer.STATE_PLAYING ? "❚❚" : state == NiceVideoPlayer.STATE_ERROR ? "↻" : "▶");
        removeCallbacks(progressUpdater);
        if (state == NiceVideoPlayer.STATE_PLAYING) post(progressUpdater);
        else updateProgress();
    }

    private void updateProgress() {
        if (player == null) return;
        long position = player.getCurrentPosition(), duration = player.getDuration();
        if (durationTime > 0 && position >= durationTime && player.isPlaying()) player.pause();
        seekBar.setProgress(duration > 0 ? (int) (position * 100 / duration) : 0);
        timeText.setText(format(position) + "/" + format(duration));
    }

    private static String format(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
