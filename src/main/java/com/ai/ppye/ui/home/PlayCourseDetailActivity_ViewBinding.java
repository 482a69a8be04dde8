/*
 * Connects the course play screen's layout to its activity by finding each required view by id and
 * storing it in the matching field. The lyric toggle, previous, play, next and praise containers
 * each get a click listener that forwards to onViewClicked. Those five views are kept so unbind
 * can detach their listeners and clear every field.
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

/**
 * The constructor must run after the layout is inflated, because every lookup is required and
 * fails if its id is missing.
 */
public class PlayCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a second unbind.
   */
  private PlayCourseDetailActivity target;

  /**
   * Click-bound views are kept separately from the activity's fields so their listeners can still
   * be removed after those fields are nulled.
   */
  private View viewLlLrc;

  private View viewLlLast;

  private View viewLlPriase;

  private View viewLlNext;

  private View viewLlPlay;

  @UiThread
  public PlayCourseDetailActivity_ViewBinding(final PlayCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field for ButterKnife's error message if the view is
    // missing or of the wrong type.
    target.mLrcView = Utils.findRequiredViewAsType(source, R.id.lrc_view, "field 'mLrcView'", LrcView.class);
    target.tv_toptitle = Utils.findRequiredViewAsType(source, R.id.tv_toptitle, "field 'tv_toptitle'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mTvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'mTvStarttime'", TextView.class);
    target.mTvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'mTvEndtime'", TextView.class);
    // Click targets are found as plain views first, then cast into the field, so one lookup serves
    // both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.ll_lrc, "field 'mLlLrc' and method 'onViewClicked'");
    target.mLlLrc = Utils.castView(view, R.id.ll_lrc, "field 'mLlLrc'", LinearLayout.class);
    viewLlLrc = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_last, "field 'mLlLast' and method 'onViewClicked'");
    target.mLlLast = Utils.castView(view, R.id.ll_last, "field 'mLlLast'", LinearLayout.class);
    viewLlLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play, "field 'mLlPlay' and method 'onViewClicked'");
    target.mLlPlay = Utils.castView(view, R.id.ll_play, "field 'mLlPlay'", LinearLayout.class);
    viewLlPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'mLlNext' and method 'onViewClicked'");
    target.mLlNext = Utils.castView(view, R.id.ll_next, "field 'mLlNext'", LinearLayout.class);
    viewLlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_priase, "field 'mLlPriase' and method 'onViewClicked'");
    target.mLlPriase = Utils.castView(view, R.id.ll_priase, "field 'mLlPriase'", LinearLayout.class);
    viewLlPriase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click binding, so only their fields are assigned.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.mIvIamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'mIvIamge'", ImageView.class);
    target.mCardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardview'", CardView.class);
    target.mTvPlaytitle = Utils.findRequiredViewAsType(source, R.id.tv_playtitle, "field 'mTvPlaytitle'", TextView.class);
  }

  /**
   * Each view field is set to null and the click listeners are removed, so the views no longer
   * reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayCourseDetailActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLrcView = null;
    target.tv_toptitle = null;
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

    // Listeners are removed through the saved views because the activity's own fields were already
    // set to null above.
    viewLlLrc.setOnClickListener(null);
    viewLlLrc = null;
    viewLlLast.setOnClickListener(null);
    viewLlLast = null;
    viewLlPlay.setOnClickListener(null);
    viewLlPlay = null;
    viewLlNext.setOnClickListener(null);
    viewLlNext = null;
    viewLlPriase.setOnClickListener(null);
    viewLlPriase = null;
  }
}
