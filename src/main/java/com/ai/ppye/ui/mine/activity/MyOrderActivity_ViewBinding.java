/*
 * Finds the tab strip and the pager by id and stores them in MyOrderActivity's fields. unbind
 * nulls both fields and the stored target, and throws if it is called again. No click listeners
 * are attached, so there is nothing else to release.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.flyco.tablayout.CommonTabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  public MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.pMyOrderTabCtl = Utils.findRequiredViewAsType(source, R.id.ctl_my_order_tab, "field 'pMyOrderTabCtl'", CommonTabLayout.class);
    target.pMyOrderMainVp = Utils.findRequiredViewAsType(source, R.id.vp_my_order_main, "field 'pMyOrderMainVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pMyOrderTabCtl = null;
    target.pMyOrderMainVp = null;
  }
}
