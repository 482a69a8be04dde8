/*
 * Binds MyOrderMainFragment's RecyclerView and CoustomRefreshView fields by looking them up by id
 * in the given root view, and sets both fields back to null when unbind is called.
 */
package com.ai.ppye.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class MyOrderMainFragment_ViewBinding implements Unbinder {
  private MyOrderMainFragment target;

  @UiThread
  public MyOrderMainFragment_ViewBinding(MyOrderMainFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong view type, and names the quoted field in the
    // error.
    target.pMyOrderMainListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pMyOrderMainListRv'", RecyclerView.class);
    target.pMyOrderMainListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pMyOrderMainListRefreshCrv'", CoustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderMainFragment target = this.target;
    // A second unbind fails, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pMyOrderMainListRv = null;
    target.pMyOrderMainListRefreshCrv = null;
  }
}
