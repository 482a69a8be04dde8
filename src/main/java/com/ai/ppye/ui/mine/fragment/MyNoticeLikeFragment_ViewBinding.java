/*
 * Binds MyNoticeLikeFragment's list and refresh views with ButterKnife. The constructor fills both
 * fields from the inflated layout, and unbind nulls them and drops the fragment reference.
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

public class MyNoticeLikeFragment_ViewBinding implements Unbinder {
  public MyNoticeLikeFragment target;

  @UiThread
  public MyNoticeLikeFragment_ViewBinding(MyNoticeLikeFragment target, View source) {
    this.target = target;

    // Throws when the id is not in the layout or has the wrong view type, and the message names
    // the field.
    target.pMyNoticeLikeListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pMyNoticeLikeListRv'", RecyclerView.class);
    target.pMyNoticeLikeListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pMyNoticeLikeListRefreshCrv'", CoustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoticeLikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.pMyNoticeLikeListRv = null;
    target.pMyNoticeLikeListRefreshCrv = null;
  }
}
