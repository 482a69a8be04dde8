/*
 * Connects a ChoiceCouponAdapter.ViewHolder to the three coupon TextViews in its row view. The
 * constructor assigns the holder's fields, and unbind() nulls them again; unbind() works only once
 * per binding.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ChoiceCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChoiceCouponAdapter.ViewHolder target;

  @UiThread
  public ChoiceCouponAdapter$ViewHolder_ViewBinding(ChoiceCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts to TextView; the quoted string names the field
    // in the error raised when the view is missing.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvContent = null;
    target.mTvTime = null;
  }
}
