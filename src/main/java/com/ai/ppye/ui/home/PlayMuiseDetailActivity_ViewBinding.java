/*
 * Connects the activity's annotated fields to views in the given layout and wires clicks on five
 * layouts to onViewClicked. The constructor looks up each view by id and requires it to exist with
 * the expected type, failing fast otherwise. unbind reverses all of this once: it nulls the
 * activity's fields and detaches the click listeners, and a second call throws.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.lauzy.freedom.library.LrcView;

public class PlayMuiseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses it to detect a repeated call.
     */
    public PlayMuiseDetailActivity target;

    /**
     * The five clickable views are kept here so unbind can remove the listeners it installed.
     */
    public View lrcButton;
    public View lastButton;
    public View playButton;
    public View nextButton;
    public View praiseButton;

    @UiThread
    public PlayMuiseDetailActivity_ViewBinding(final PlayMuiseDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text only names the field in that error.
        target.mLrcView = Utils.findRequiredViewAsType(source, R.id.lrc_view, "field 'mLrcView'", LrcView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", SeekBar.class);
        target.mTvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'mTvStarttime'", TextView.class);
        target.mTvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'mTvEndtime'", TextView.class);
        // The click targets are found first and then cast, because the same view both fills a
        // field and gets a click listener.
        view = Utils.findRequiredView(source, R.id.ll_lrc, "field 'mLlLrc' and method 'onViewClicked'");
        target.mLlLrc = Utils.castView(view, R.id.ll_lrc, "field 'mLlLrc'", LinearLayout.class);
        lrcButton = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_last, "field 'mLlLast' and method 'onViewClicked'");
        target.mLlLast = Utils.castView(view, R.id.ll_last, "field 'mLlLast'", LinearLayout.class);
        lastButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play, "field 'mLlPlay' and method 'onViewClicked'");
        target.mLlPlay = Utils.castView(view, R.id.ll_play, "field 'mLlPlay'", LinearLayout.class);
        playButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_next, "field 'mLlNext' and method 'onViewClicked'");
        target.mLlNext = Utils.castView(view, R.id.ll_next, "field 'mLlNext'", LinearLayout.class);
        nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This layout is bound like the others, but onViewClicked does nothing for its id.
        view = Utils.findRequiredView(source, R.id.ll_priase, "field 'mLlPriase' and method 'onViewClicked'");
        target.mLlPriase = Utils.castView(view, R.id.ll_priase, "field 'mLlPriase'", LinearLayout.class);
        praiseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views are looked up but get no listeners.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.mIvIamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'mIvIamge'", ImageView.class);
        target.mCardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardview'", CardView.class);
        target.mTvPlaytitle = Utils.findRequiredViewAsType(source, R.id.tv_playtitle, "field 'mTvPlaytitle'", TextView.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayMuiseDetailActivity target = this.target;
        // target is nulled before anything else, so a second unbind fails here rather than
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the layout's views.
        target.mLrcView = null;
        target.mTvTitle = null;
        target.mTvTip = null;
        target.mSeekBar = null;
        target.mTvStarttime = null;
        target.mTvEndtime = null;
        target.mLlLrc = null;
        target.mLlLast = null;
        target.mLlPlay = null;
        target.mLlNext = null;
        target.mLlPriase = null;
        target.mRecyclerView = null;
        target.iv_play = null;
        target.mIvIamge = null;
        target.mCardview = null;
        target.mTvPlaytitle = null;
        target.ll_view = null;

        // Each listener holds the target through its anonymous class, so the listeners are removed
        // before the saved views are released.
        lrcButton.setOnClickListener(null);
        lrcButton = null;
        lastButton.setOnClickListener(null);
        lastButton = null;
        playButton.setOnClickListener(null);
        playButton = null;
        nextButton.setOnClickListener(null);
        nextButton = null;
        praiseButton.setOnClickListener(null);
        praiseButton = null;
    }
}
