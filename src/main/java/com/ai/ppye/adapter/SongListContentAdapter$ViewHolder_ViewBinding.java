/*
 * Binds the five views of a song row to the SongListContentAdapter.ViewHolder fields by resource
 * ID, and clears them again on unbind. unbind may run only once: it nulls the holder reference
 * first, so a second call finds null and throws IllegalStateException.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class SongListContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SongListContentAdapter.ViewHolder holder;

  @UiThread
  public SongListContentAdapter$ViewHolder_ViewBinding(SongListContentAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the ID is missing from the row layout or the view has a different
    // class, naming the field in the message.
    holder.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    holder.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", TextView.class);
    holder.tv_thrid = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_thrid'", TextView.class);
    holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    holder.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongListContentAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mIvPlay = null;
    holder.mIvTitle = null;
    holder.tv_thrid = null;
    holder.mTvTime = null;
    holder.mLinearLayout = null;
  }
}
