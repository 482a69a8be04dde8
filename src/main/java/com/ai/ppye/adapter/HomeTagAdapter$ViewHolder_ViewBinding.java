/*
 * Attaches a HomeTagAdapter.ViewHolder's tv_1 field to the row's tv_1 TextView, and unbind sets
 * the field back to null. The stored holder reference marks the binding as live: unbind nulls it,
 * so a second call throws IllegalStateException.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class HomeTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeTagAdapter.ViewHolder viewHolder;

  @UiThread
  public HomeTagAdapter$ViewHolder_ViewBinding(HomeTagAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTagAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.tv_1 = null;
  }
}
