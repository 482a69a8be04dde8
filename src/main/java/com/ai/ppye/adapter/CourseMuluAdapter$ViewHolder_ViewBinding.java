/*
 * Connects a CourseMuluAdapter.ViewHolder to its row: the constructor looks up the play icon,
 * title, duration text and try-listen label by id, and unbind clears them.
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

public class CourseMuluAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CourseMuluAdapter.ViewHolder holder;

  @UiThread
  public CourseMuluAdapter$ViewHolder_ViewBinding(CourseMuluAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent or the view has another type, so item_coursemulu must
    // contain all four ids.
    holder.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    holder.mTvTrylisten = Utils.findRequiredViewAsType(source, R.id.tv_trylisten, "field 'mTvTrylisten'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMuluAdapter.ViewHolder holder = this.holder;
    // A second unbind call throws, since the first one nulls the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mIvPlay = null;
    holder.mTvTitle = null;
    holder.mTvTime = null;
    holder.mTvTrylisten = null;
  }
}
