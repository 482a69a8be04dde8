/*
 * Wires MyIntegralActivity to its layout. The constructor finds the three annotated views by id,
 * stores them in the activity's fields, and attaches debounced click listeners to the back,
 * exchange and rule views. All three listeners forward to the activity's single onClick, and the
 * clicked views are kept in fields so unbind can detach them. unbind clears every reference it
 * set; a second call throws because target is already null.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  public MyIntegralActivity target;

  public View viewExchangeCoupon;

  public View viewBack;

  public View viewRule;

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is of another class, so the
    // layout must keep all three views with these types.
    target.pMyIntegralTotal = Utils.findRequiredViewAsType(source, R.id.tv_my_integral_total, "field 'pMyIntegralTotal'", TextView.class);
    target.pMyIntegralListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pMyIntegralListRv'", RecyclerView.class);
    target.pMyIntegralListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pMyIntegralListRefreshCrv'", CoustomRefreshView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_integral_exchange_coupon, "method 'onClick'");
    viewExchangeCoupon = view;
    // Debouncing drops a rapid repeat click, so one tap does not trigger the exchange screen or
    // the article request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_integral_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_integral_rule, "method 'onClick'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.pMyIntegralTotal = null;
    target.pMyIntegralListRv = null;
    target.pMyIntegralListRefreshCrv = null;

    viewExchangeCoupon.setOnClickListener(null);
    viewExchangeCoupon = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
  }
}
