/*
 * Wires the three row views of a TopUserListAdapter.ViewHolder from its inflated row and later
 * clears them. The constructor looks up each view by id and stores it in the holder's public
 * field. unbind drops both the stored holder and those fields, and may run only once per binding.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;

public class TopUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TopUserListAdapter.ViewHolder holder;

  @UiThread
  public TopUserListAdapter$ViewHolder_ViewBinding(TopUserListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // field name goes into that error message.
    holder.mCiHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUserListAdapter.ViewHolder holder = this.holder;
    // Nulling holder on the first call makes any second unbind throw here instead of silently
    // passing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mCiHead = null;
    holder.mTvName = null;
    holder.mTvFollow = null;
  }
}
