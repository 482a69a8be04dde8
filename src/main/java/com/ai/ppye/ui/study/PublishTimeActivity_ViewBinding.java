/*
 * Connects the views of a PublishTimeActivity layout to the activity's fields and sends clicks
 * from five views to the activity's onViewClicked(View). The constructor looks up each view by id
 * in source and assigns it. It keeps a private reference to every clickable view so that unbind()
 * can detach its listener later. unbind() must run once, after the constructor; it nulls the
 * activity's view fields and removes the listeners. A second call throws.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.ai.ppye.weight.VoiceSendingView;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PublishTimeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind() sets it to null, and a null value marks the bindings as already
   * cleared.
   */
  private PublishTimeActivity target;

  /**
   * tvTimeView and the four fields after it keep only the views that get a click listener.
   * unbind() can then remove each listener without a second lookup.
   */
  private View tvTimeView;

  private View tvLocationView;

  private View ivVideoView;

  private View tvAudioResetView;

  private View tvRightView;

  /**
   * Each required lookup fails with an exception that names the field description when the id is
   * absent from source. A layout missing any of these ids therefore breaks construction.
   */
  @UiThread
  public PublishTimeActivity_ViewBinding(PublishTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // The view is looked up once and then cast, so the same instance fills mTvTime and receives
    // the listener stored in tvTimeView.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All five listeners call the same
    // onViewClicked(View), so the activity has to tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvVoidetime = Utils.findRequiredViewAsType(source, R.id.tv_voidetime, "field 'mTvVoidetime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onViewClicked'");
    target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.voice_sending = Utils.findRequiredViewAsType(source, R.id.voice_sending, "field 'voice_sending'", VoiceSendingView.class);
    view = Utils.findRequiredView(source, R.id.tv_audioReset, "field 'tv_audioReset' and method 'onViewClicked'");
    target.tv_audioReset = Utils.castView(view, R.id.tv_audioReset, "field 'tv_audioReset'", TextView.class);
    tvAudioResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewpager_indicator = Utils.findRequiredViewAsType(source, R.id.viewpager_indicator, "field 'viewpager_indicator'", MagicIndicator.class);
    // tv_right is bound only for its click, with no activity field. The view is kept solely so
    // unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTimeActivity target = this.target;
    // Guards against unbinding twice, because the saved view references below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTagFlowLayout = null;
    target.mTvTime = null;
    target.mTvLocation = null;
    target.mRecyclerView = null;
    target.mTvVoidetime = null;
    target.mIvVideo = null;
    target.mViewpager = null;
    target.mLlBottom = null;
    target.ll_video = null;
    target.voice_sending = null;
    target.tv_audioReset = null;
    target.viewpager_indicator = null;

    // Removing the listeners drops the anonymous listener classes, which capture target. Without
    // this, each view would keep reaching the activity after unbind.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    tvAudioResetView.setOnClickListener(null);
    tvAudioResetView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
