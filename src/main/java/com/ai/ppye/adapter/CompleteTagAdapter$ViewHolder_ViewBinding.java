/*
 * Connects a CompleteTagAdapter.ViewHolder to its single tv_1 TextView, and releases it in
 * unbind(), which throws if called twice.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class CompleteTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CompleteTagAdapter.ViewHolder target;

  @UiThread
  public CompleteTagAdapter$ViewHolder_ViewBinding(CompleteTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing tv_1, or one that is not a TextView, makes this lookup fail with an error that
    // names the field.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_1 = null;
  }
}
