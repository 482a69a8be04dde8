/*
 * Connects a MyIntegralListAdapter.ViewHolder's three text views to an inflated points row, and
 * nulls them again on unbind.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class MyIntegralListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyIntegralListAdapter.ViewHolder target;

  @UiThread
  public MyIntegralListAdapter$ViewHolder_ViewBinding(MyIntegralListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout missing any of the three ids makes construction
    // throw an IllegalStateException that names the field.
    target.pMyIntegralListWaysToObtainTv = Utils.findRequiredViewAsType(source, R.id.tv_my_integral_list_ways_to_obtain, "field 'pMyIntegralListWaysToObtainTv'", TextView.class);
    target.pMyIntegralListAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_my_integral_list_amount, "field 'pMyIntegralListAmountTv'", TextView.class);
    target.pMyIntegralListTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_my_integral_list_time, "field 'pMyIntegralListTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is cleared below, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pMyIntegralListWaysToObtainTv = null;
    target.pMyIntegralListAmountTv = null;
    target.pMyIntegralListTimeTv = null;
  }
}
