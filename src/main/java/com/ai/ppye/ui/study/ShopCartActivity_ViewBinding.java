/*
 * Wires ShopCartActivity's fields to the views in its layout and routes clicks on the select-all
 * box, the submit button and the right title text to onViewClicked. The constructor finds each
 * required view by id and casts it to the field's type; the three clickable views are also kept
 * here so unbind can detach their listeners. unbind clears every field it set and may run only
 * once.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public ShopCartActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  public View selectAllView;

  public View submitView;

  public View rightView;

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so a renamed view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.cb_shop_cart_select_all, "field 'pCbShopCartSelectAll' and method 'onViewClicked'");
    target.pCbShopCartSelectAll = Utils.castView(view, R.id.cb_shop_cart_select_all, "field 'pCbShopCartSelectAll'", CheckBox.class);
    selectAllView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pLlShopCartBottom = Utils.findRequiredViewAsType(source, R.id.ll_shop_cart_bottom, "field 'pLlShopCartBottom'", RelativeLayout.class);
    target.pTvShopCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_total_price, "field 'pTvShopCartTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_cart_submit, "field 'pbtnShopCartSubmit' and method 'onViewClicked'");
    target.pbtnShopCartSubmit = Utils.castView(view, R.id.btn_shop_cart_submit, "field 'pbtnShopCartSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'pTvRight' and method 'onViewClicked'");
    target.pTvRight = Utils.castView(view, R.id.tv_right, "field 'pTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pSrlShopCartRefresh = Utils.findRequiredViewAsType(source, R.id.srl_shop_cart_refresh, "field 'pSrlShopCartRefresh'", SmartRefreshLayout.class);
    target.pRvShopCartList = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart_list, "field 'pRvShopCartList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    // A second call throws instead of silently clearing fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pCbShopCartSelectAll = null;
    target.pLlShopCartBottom = null;
    target.pTvShopCartTotalPrice = null;
    target.pbtnShopCartSubmit = null;
    target.pTvRight = null;
    target.pSrlShopCartRefresh = null;
    target.pRvShopCartList = null;

    // Detaching the listeners drops their reference to the activity held by the views.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
