/*
 * Binds GenerateOrderActivity's annotated view fields to views found under a layout root and sends
 * clicks on the address row, coupon frame and submit button to its onViewClicked. The constructor
 * looks up each view by id and keeps the three clickable views in fields so unbind can later
 * detach their listeners. unbind clears the target, every bound field and those listeners; a
 * second call throws IllegalStateException.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class GenerateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null and uses that to detect a repeated
   * call.
   */
  public GenerateOrderActivity target;

  /**
   * This and the next two fields hold the clickable views so unbind can remove their listeners.
   */
  public View view2131296944;

  public View view2131296662;

  public View view2131296694;

  /**
   * Each lookup uses Butter Knife's required-view helpers, so a layout lacking any of these ids
   * fails here instead of leaving a null field.
   */
  @UiThread
  public GenerateOrderActivity_ViewBinding(final GenerateOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.pTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'pTvAddressName'", TextView.class);
    target.pTvAddressTelephoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_address_telephone_number, "field 'pTvAddressTelephoneNumber'", TextView.class);
    target.pTvAddressText = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'pTvAddressText'", TextView.class);
    target.pTvGenerateOrderHintShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_generate_order_hint_shipping_address, "field 'pTvGenerateOrderHintShippingAddress'", TextView.class);
    // The same view serves as both the field and the click source; it is found once and then cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.ll_generate_order_shipping_address, "field 'pLlGenerateOrderShippingAddress' and method 'onViewClicked'");
    target.pLlGenerateOrderShippingAddress = Utils.castView(view, R.id.ll_generate_order_shipping_address, "field 'pLlGenerateOrderShippingAddress'", LinearLayout.class);
    view2131296944 = view;
    // A DebouncingOnClickListener filters rapid repeated taps before forwarding to onViewClicked;
    // the coupon frame and submit button get the same treatment below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pTvGenerateOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_generate_order_coupon, "field 'pTvGenerateOrderCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_generate_order_coupon, "field 'pFlGenerateOrderCoupon' and method 'onViewClicked'");
    target.pFlGenerateOrderCoupon = Utils.castView(view, R.id.fl_generate_order_coupon, "field 'pFlGenerateOrderCoupon'", FrameLayout.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pTvGenerateOrderCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_generate_order_commodity_amount, "field 'pTvGenerateOrderCommodityAmount'", TextView.class);
    target.pTvGenerateOrderDeduction = Utils.findRequiredViewAsType(source, R.id.tv_generate_order_deduction, "field 'pTvGenerateOrderDeduction'", TextView.class);
    target.pTvGenerateOrderPayable = Utils.findRequiredViewAsType(source, R.id.tv_generate_order_payable, "field 'pTvGenerateOrderPayable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gbtn_generate_order_submit, "field 'pGbtnGenerateOrderSubmit' and method 'onViewClicked'");
    target.pGbtnGenerateOrderSubmit = Utils.castView(view, R.id.gbtn_generate_order_submit, "field 'pGbtnGenerateOrderSubmit'", BGButton.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pEtGenerateOrderLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_generate_order_leave_message, "field 'pEtGenerateOrderLeaveMessage'", EditText.class);
    target.pRlGenerateOrderBottom = Utils.findRequiredViewAsType(source, R.id.rl_generate_order_bottom, "field 'pRlGenerateOrderBottom'", RelativeLayout.class);
    target.pRvGenerateOrderCommodity = Utils.findRequiredViewAsType(source, R.id.rv_generate_order_commodity, "field 'pRvGenerateOrderCommodity'", RecyclerView.class);
  }

  /**
   * Clears target first so any later call fails at the null check, then drops every view reference
   * the constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    GenerateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pTvAddressName = null;
    target.pTvAddressTelephoneNumber = null;
    target.pTvAddressText = null;
    target.pTvGenerateOrderHintShippingAddress = null;
    target.pLlGenerateOrderShippingAddress = null;
    target.pTvGenerateOrderCoupon = null;
    target.pFlGenerateOrderCoupon = null;
    target.pTvGenerateOrderCommodityAmount = null;
    target.pTvGenerateOrderDeduction = null;
    target.pTvGenerateOrderPayable = null;
    target.pGbtnGenerateOrderSubmit = null;
    target.pEtGenerateOrderLeaveMessage = null;
    target.pRlGenerateOrderBottom = null;
    target.pRvGenerateOrderCommodity = null;

    // Listeners are removed from the views themselves, not only dropped here, so the views stop
    // calling back into the activity.
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
