/*
 * Connects GrindingEarsActivity to its layout. The constructor finds the banner, the refresh
 * layout and both category lists by id and stores them in the activity's fields, and it routes
 * taps on the title bar's iv_right to onViewClicked, which opens search. unbind sets those fields
 * to null and removes the click listener, and it may run only once.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class GrindingEarsActivity_ViewBinding implements Unbinder {
  public GrindingEarsActivity target;

  public View rightIconView;

  @UiThread
  public GrindingEarsActivity_ViewBinding(final GrindingEarsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup uses findRequiredViewAsType, which throws, naming the quoted field, when the
    // view is missing or has another type.
    target.pBvGrindingEarsBanner = Utils.findRequiredViewAsType(source, R.id.bv_grinding_ears_banner, "field 'pBvGrindingEarsBanner'", XBanner.class);
    target.pSrlGrindingEarsRefresh = Utils.findRequiredViewAsType(source, R.id.srl_grinding_ears_refresh, "field 'pSrlGrindingEarsRefresh'", SmartRefreshLayout.class);
    target.pRvGrindingEarsCategoryOne = Utils.findRequiredViewAsType(source, R.id.rv_grinding_ears_category_one, "field 'pRvGrindingEarsCategoryOne'", RecyclerView.class);
    target.pRvGrindingEarsCategoryTwo = Utils.findRequiredViewAsType(source, R.id.rv_grinding_ears_category_two, "field 'pRvGrindingEarsCategoryTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    // Stored so that unbind can detach the listener; the debouncing listener ignores the clicked
    // view and calls onViewClicked.
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrindingEarsActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pBvGrindingEarsBanner = null;
    target.pSrlGrindingEarsRefresh = null;
    target.pRvGrindingEarsCategoryOne = null;
    target.pRvGrindingEarsCategoryTwo = null;

    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}
