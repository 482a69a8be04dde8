/*
 * Binds the dynamic fragment's RecyclerView from the inflated view and nulls it on unbind. A
 * missing view or a view of the wrong type fails during binding.
 */
package com.ai.ppye.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class UserMainDynamicFragment_ViewBinding implements Unbinder {
  public UserMainDynamicFragment target;

  @UiThread
  public UserMainDynamicFragment_ViewBinding(UserMainDynamicFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMainDynamicFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
