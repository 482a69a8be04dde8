/*
 * Assigns MyCouponMainFragment's refresh layout, list and exchange button from the inflated view,
 * and wires the button's clicks to onViewClicked through a debouncing listener. Each required
 * lookup throws if its id is missing or has the wrong type. unbind clears the fields and the
 * listener and throws if called a second time.
 */
package com.ai.ppye.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class MyCouponMainFragment_ViewBinding implements Unbinder {
  private MyCouponMainFragment target;

  /**
   * Holds the button separately so unbind can detach its listener after the fragment field is
   * cleared.
   */
  private View exchangeButtonView;

  @UiThread
  public MyCouponMainFragment_ViewBinding(final MyCouponMainFragment target, View source) {
    this.target = target;

    View view;
    target.pSrlMyCouponMainRefresh = Utils.findRequiredViewAsType(source, R.id.srl_my_coupon_main_refresh, "field 'pSrlMyCouponMainRefresh'", SwipeRefreshLayout.class);
    target.pRvMyCouponMainList = Utils.findRequiredViewAsType(source, R.id.rv_my_coupon_main_list, "field 'pRvMyCouponMainList'", RecyclerView.class);
    // The button is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_my_coupon_main_exchange, "field 'pBtnMyCouponMainExchange' and method 'onViewClicked'");
    target.pBtnMyCouponMainExchange = Utils.castView(view, R.id.btn_my_coupon_main_exchange, "field 'pBtnMyCouponMainExchange'", Button.class);
    exchangeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponMainFragment target = this.target;
    // target doubles as the already-unbound marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pSrlMyCouponMainRefresh = null;
    target.pRvMyCouponMainList = null;
    target.pBtnMyCouponMainExchange = null;

    // Removing the listener releases the listener's reference to the fragment.
    exchangeButtonView.setOnClickListener(null);
    exchangeButtonView = null;
  }
}
