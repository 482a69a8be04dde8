/*
 * Connects the views of a SelectShippingAddressActivity layout to the activity's three fields and
 * wires the add button to onViewClicked(). The constructor looks each id up in source and fails if
 * one is missing. It stores the button separately so that unbind() can remove its listener.
 * unbind() may run only once, and a second call throws.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.widget.BGButton;

public class SelectShippingAddressActivity_ViewBinding implements Unbinder {
  private SelectShippingAddressActivity target;

  /**
   * The add button is kept here only so unbind() can detach its click listener.
   */
  private View addButtonView;

  @UiThread
  public SelectShippingAddressActivity_ViewBinding(SelectShippingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // The button is fetched once and cast once, so the same instance is both the activity field
    // and the click target.
    view = Utils.findRequiredView(source, R.id.gbtn_select_shipping_address_add, "field 'pGbtnSelectShippingAddressAdd' and method 'onViewClicked'");
    target.pGbtnSelectShippingAddressAdd = Utils.castView(view, R.id.gbtn_select_shipping_address_add, "field 'pGbtnSelectShippingAddressAdd'", BGButton.class);
    addButtonView = view;
    // The debounced listener keeps a fast double tap from opening the add-address screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.pSrlSelectShippingAddressRefresh = Utils.findRequiredViewAsType(source, R.id.srl_select_shipping_address_refresh, "field 'pSrlSelectShippingAddressRefresh'", SmartRefreshLayout.class);
    target.pRvSelectShippingAddress = Utils.findRequiredViewAsType(source, R.id.rv_select_shipping_address, "field 'pRvSelectShippingAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShippingAddressActivity target = this.target;
    // target doubles as the "still bound" flag; it is nulled before the fields so a repeated call
    // fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pGbtnSelectShippingAddressAdd = null;
    target.pSrlSelectShippingAddressRefresh = null;
    target.pRvSelectShippingAddress = null;

    // Detaching the listener drops the anonymous class that captures the activity, so the button
    // no longer keeps it reachable.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
