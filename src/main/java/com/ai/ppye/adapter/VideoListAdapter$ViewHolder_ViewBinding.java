/*
 * Wires the six row views of a VideoListAdapter.ViewHolder from its row view and clears them
 * again: cover image, title, content, author avatar, name and praise count. The holder's fields
 * stay null until this constructor runs and become null again after unbind, which may run only
 * once.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoListAdapter.ViewHolder holder;

  @UiThread
  public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class; the quoted field name goes into that message.
    holder.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    holder.mCiHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListAdapter.ViewHolder holder = this.holder;
    // Nulling this.holder before clearing the fields makes a repeated unbind throw rather than
    // clear an already cleared holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mIvImage = null;
    holder.mTvTitle = null;
    holder.mTvContent = null;
    holder.mCiHead = null;
    holder.mTvName = null;
    holder.mTvPraise = null;
  }
}
