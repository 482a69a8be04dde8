/*
 * Fills CourseMuluFragment's recyclerView from an inflated layout root and clears it in unbind,
 * which throws on a second call because the first call nulls the target.
 */
package com.ai.ppye.ui.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class CourseMuluFragment_ViewBinding implements Unbinder {
  private CourseMuluFragment target;

  @UiThread
  public CourseMuluFragment_ViewBinding(CourseMuluFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMuluFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
