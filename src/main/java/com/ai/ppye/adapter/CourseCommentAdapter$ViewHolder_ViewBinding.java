/*
 * Connects a CourseCommentAdapter.ViewHolder to the views inside its row. The constructor looks up
 * six views by id and stores them in the holder's public fields, and unbind clears those fields
 * again. The holder reference is kept only so unbind can reach it, and one binding object supports
 * a single unbind.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;

public class CourseCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CourseCommentAdapter.ViewHolder holder;

  @UiThread
  public CourseCommentAdapter$ViewHolder_ViewBinding(CourseCommentAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from the row or the view there has another type, so
    // the item layout must contain all six ids with matching view types.
    holder.mLevelrecyclew = Utils.findRequiredViewAsType(source, R.id.levelrecyclew, "field 'mLevelrecyclew'", RecyclerView.class);
    holder.mImagerecyclerview = Utils.findRequiredViewAsType(source, R.id.imagerecyclerview, "field 'mImagerecyclerview'", RecyclerView.class);
    holder.mCiHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is nulled before the fields, so a second unbind call hits the exception above
    // instead of clearing the fields again.
    this.holder = null;

    holder.mLevelrecyclew = null;
    holder.mImagerecyclerview = null;
    holder.mCiHead = null;
    holder.mTvName = null;
    holder.mTvTime = null;
    holder.mTvContent = null;
  }
}
