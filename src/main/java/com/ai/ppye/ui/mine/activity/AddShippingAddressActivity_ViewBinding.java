/*
 * Connects the add-address screen's layout to its activity. The constructor looks up each required
 * view by id and stores it in the activity's fields. It attaches click listeners to the
 * select-address text and the right-hand title text, and both send the click to the activity's
 * onViewClicked. It must be built after the layout exists, and it fails if any id is missing or
 * has the wrong type. Calling unbind once releases the fields and listeners, and a second call
 * throws.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class AddShippingAddressActivity_ViewBinding implements Unbinder {
  private AddShippingAddressActivity target;

  /**
   * Kept so unbind can remove the listener it set; the field the activity keeps is cleared
   * separately.
   */
  private View selectAddressView;

  /**
   * Held only for its listener; the activity gets no field for this view, which is why the lookup
   * description names only the method.
   */
  private View rightView;

  @UiThread
  public AddShippingAddressActivity_ViewBinding(AddShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.pAddEditShippingAddressInputReceiverEt = Utils.findRequiredViewAsType(source, R.id.et_add_edit_shipping_address_input_receiver, "field 'pAddEditShippingAddressInputReceiverEt'", EditText.class);
    target.pAddEditShippingAddressInputCellphoneNumberEt = Utils.findRequiredViewAsType(source, R.id.et_add_edit_shipping_address_input_cellphone_number, "field 'pAddEditShippingAddressInputCellphoneNumberEt'", EditText.class);
    // The description string is used only in the error message when the id is missing. It names
    // both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_add_edit_shipping_address_select_address, "field 'pAddEditShippingAddressSelectAddressTv' and method 'onViewClicked'");
    target.pAddEditShippingAddressSelectAddressTv = Utils.castView(view, R.id.tv_add_edit_shipping_address_select_address, "field 'pAddEditShippingAddressSelectAddressTv'", TextView.class);
    selectAddressView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap causes
    // only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Lookups interleave with listener setup in layout field order; order does not matter for
    // correctness since each lookup is independent.
    target.pAddEditShippingAddressInputDetailedTextEt = Utils.findRequiredViewAsType(source, R.id.et_add_edit_shipping_address_input_detailed_text, "field 'pAddEditShippingAddressInputDetailedTextEt'", EditText.class);
    target.pAddEditShippingAddressSwitchDefaultSw = Utils.findRequiredViewAsType(source, R.id.sw_add_edit_shipping_address_switch_default, "field 'pAddEditShippingAddressSwitchDefaultSw'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShippingAddressActivity target = this.target;
    // target is cleared first below, so this check turns a repeated unbind into an exception
    // instead of silently re-nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pAddEditShippingAddressInputReceiverEt = null;
    target.pAddEditShippingAddressInputCellphoneNumberEt = null;
    target.pAddEditShippingAddressSelectAddressTv = null;
    target.pAddEditShippingAddressInputDetailedTextEt = null;
    target.pAddEditShippingAddressSwitchDefaultSw = null;

    // The listener is cleared before the reference, so the view no longer holds the anonymous
    // listener that captures the activity.
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
