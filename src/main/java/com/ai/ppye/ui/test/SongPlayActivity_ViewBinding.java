/*
 * Binds SongPlayActivity's annotated fields to views found by id under a root view, and wires the
 * previous, play, next and like buttons to onViewClicked through debouncing listeners. The
 * constructor fills every field, and a required view missing from the layout stops binding with an
 * error. The four view fields keep the clickable views so unbind can detach their listeners after
 * the activity's own fields are cleared. unbind clears everything once; target going null marks
 * the bindings as released.
 */
package com.ai.ppye.ui.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

import me.wcy.lrcview.LrcView;

public class SongPlayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it as its already-cleared check.
     */
    public SongPlayActivity target;

    public View viewPre;
    public View viewPlay;
    public View viewNext;
    public View viewLike;

    @UiThread
    public SongPlayActivity_ViewBinding(SongPlayActivity target, View source) {
        this.target = target;

        target.pTvCourseDisplayTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_display_title, "field 'pTvCourseDisplayTitle'", TextView.class);
        target.pSbCourseDisplayProgressBar = Utils.findRequiredViewAsType(source, R.id.sb_course_display_progress_bar, "field 'pSbCourseDisplayProgressBar'", SeekBar.class);
        target.pTvCourseDisplayProgress = Utils.findRequiredViewAsType(source, R.id.tv_course_display_progress, "field 'pTvCourseDisplayProgress'", TextView.class);
        target.pTvCourseDisplayDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_display_duration, "field 'pTvCourseDisplayDuration'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ib_course_display_pre, "field 'pIbCourseDisplayPre' and method 'onViewClicked'");
        target.pIbCourseDisplayPre = Utils.castView(view, R.id.ib_course_display_pre, "field 'pIbCourseDisplayPre'", ImageButton.class);
        viewPre = view;
        // The debouncing listener filters rapid repeated clicks before forwarding them to the
        // activity's single click handler, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_course_display_play, "field 'pIbCourseDisplayPlay' and method 'onViewClicked'");
        target.pIbCourseDisplayPlay = Utils.castView(view, R.id.ib_course_display_play, "field 'pIbCourseDisplayPlay'", ImageButton.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_course_display_next, "field 'pIbCourseDisplayNext' and method 'onViewClicked'");
        target.pIbCourseDisplayNext = Utils.castView(view, R.id.ib_course_display_next, "field 'pIbCourseDisplayNext'", ImageButton.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pLvCourseDisplayLrc = Utils.findRequiredViewAsType(source, R.id.lv_course_display_lrc, "field 'pLvCourseDisplayLrc'", LrcView.class);
        target.pCbSongPlayLyrics = Utils.findRequiredViewAsType(source, R.id.cb_song_play_lyrics, "field 'pCbSongPlayLyrics'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ib_song_play_like, "field 'pIbSongPlayLike' and method 'onViewClicked'");
        target.pIbSongPlayLike = Utils.castView(view, R.id.ib_song_play_like, "field 'pIbSongPlayLike'", ImageButton.class);
        viewLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pIvCourseDisplayCover = Utils.findRequiredViewAsType(source, R.id.iv_course_display_cover, "field 'pIvCourseDisplayCover'", ImageView.class);
        target.pRvSongPlayList = Utils.findRequiredViewAsType(source, R.id.rv_song_play_list, "field 'pRvSongPlayList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local copy because this.target is nulled before the fields are cleared.
        SongPlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing this first makes any second unbind call fail with IllegalStateException.
        this.target = null;

        target.pTvCourseDisplayTitle = null;
        target.pSbCourseDisplayProgressBar = null;
        target.pTvCourseDisplayProgress = null;
        target.pTvCourseDisplayDuration = null;
        target.pIbCourseDisplayPre = null;
        target.pIbCourseDisplayPlay = null;
        target.pIbCourseDisplayNext = null;
        target.pLvCourseDisplayLrc = null;
        target.pCbSongPlayLyrics = null;
        target.pIbSongPlayLike = null;
        target.pIvCourseDisplayCover = null;
        target.pRvSongPlayList = null;

        // Listeners are detached through the saved views, since the activity's button fields are
        // already null at this point.
        viewPre.setOnClickListener(null);
        viewPre = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
    }
}
