/*
 * Binds the views of GrowthRecordActivity from a root view and later releases them. The
 * constructor stores the tv_right text view, the tab layout and the view pager on the target. It
 * also sends clicks on tv_right to the no-argument onViewClicked through a debouncing listener.
 * unbind nulls those fields and detaches the listener, and it may run only once.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.flyco.tablayout.CommonTabLayout;

public class GrowthRecordActivity_ViewBinding implements Unbinder {
  public GrowthRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  public View viewTvRight;

  @UiThread
  public GrowthRecordActivity_ViewBinding(GrowthRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'pTvRight' and method 'onViewClicked'");
    target.pTvRight = Utils.castView(view, R.id.tv_right, "field 'pTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.pGrowthRecordTabCtl = Utils.findRequiredViewAsType(source, R.id.ctl_growth_record_tab, "field 'pGrowthRecordTabCtl'", CommonTabLayout.class);
    target.pGrowthRecordMainVp = Utils.findRequiredViewAsType(source, R.id.vp_growth_record_main, "field 'pGrowthRecordMainVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthRecordActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pTvRight = null;
    target.pGrowthRecordTabCtl = null;
    target.pGrowthRecordMainVp = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
