/*
 * Binds the coupon screen's RecyclerView and refresh view into its activity. Both use ids from a
 * shared refresh-list layout, and the activity's layout must contain them or construction fails.
 * unbind clears both fields once and throws if it is called again.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class ExchangeCouponActivity_ViewBinding implements Unbinder {
  private ExchangeCouponActivity target;

  @UiThread
  public ExchangeCouponActivity_ViewBinding(ExchangeCouponActivity target, View source) {
    this.target = target;

    target.pExchangeCouponListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pExchangeCouponListRv'", RecyclerView.class);
    // The found view is type-checked as CoustomRefreshView, so the layout must use that class for
    // this id.
    target.pExchangeCouponListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pExchangeCouponListRefreshCrv'", CoustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a second unbind throw at the check above.
    this.target = null;

    target.pExchangeCouponListRv = null;
    target.pExchangeCouponListRefreshCrv = null;
  }
}
