/*
 * Finds the grid's RecyclerView by id for AllCourseActivity and clears the field on unbind. The
 * lookup throws if the layout lacks that id or it is not a RecyclerView, and unbind may run only
 * once, since it nulls target and throws when called again.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class AllCourseActivity_ViewBinding implements Unbinder {
  private AllCourseActivity target;

  @UiThread
  public AllCourseActivity_ViewBinding(AllCourseActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
