/*
 * Binds the order-evaluation screen's RecyclerView into its activity after the layout exists.
 * unbind clears that field once and throws if it is called a second time.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class EvaluationOrderActivity_ViewBinding implements Unbinder {
  private EvaluationOrderActivity target;

  @UiThread
  public EvaluationOrderActivity_ViewBinding(EvaluationOrderActivity target, View source) {
    this.target = target;

    target.pEvaluationOrderListRv = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_order_list, "field 'pEvaluationOrderListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes the check above catch a repeated unbind.
    this.target = null;

    target.pEvaluationOrderListRv = null;
  }
}
