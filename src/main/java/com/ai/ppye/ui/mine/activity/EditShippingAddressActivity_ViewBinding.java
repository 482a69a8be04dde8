/*
 * Connects the edit-address screen's layout to its activity in the same way as the add screen. It
 * additionally binds and listens to the delete-address text. Three views get listeners: select
 * address, delete address and the right-hand title text. Each one forwards the tapped view to the
 * activity's onViewClicked, which branches on its id. The constructor must run after the layout
 * exists, since a missing or mistyped id fails the lookup. unbind undoes everything once and
 * throws if it is called again.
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

public class EditShippingAddressActivity_ViewBinding implements Unbinder {
  private EditShippingAddressActivity target;

  /**
   * Each listener-bearing view is held here so unbind can detach its listener, even for tv_right,
   * which has no activity field.
   */
  private View selectAddressView;

  private View deleteAddressView;

  private View rightView;

  @UiThread
  public EditShippingAddressActivity_ViewBinding(EditShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.pAddEditShippingAddressInputReceiverEt = Utils.findRequiredViewAsType(source, R.id.et_add_edit_shipping_address_input_receiver, "field 'pAddEditShippingAddressInputReceiverEt'", EditText.class);
    target.pAddEditShippingAddressInputCellphoneNumberEt = Utils.findRequiredViewAsType(source, R.id.et_add_edit_shipping_address_input_cellphone_number, "field 'pAddEditShippingAddressInputCellphoneNumberEt'", EditText.class);
    // The returned view is reused for both the typed field and the click listener, so the id is
    // looked up only once.
    view = Utils.findRequiredView(source, R.id.tv_add_edit_shipping_address_select_address, "field 'pAddEditShippingAddressSelectAddressTv' and method 'onViewClicked'");
    target.pAddEditShippingAddressSelectAddressTv = Utils.castView(view, R.id.tv_add_edit_shipping_address_select_address, "field 'pAddEditShippingAddressSelectAddressTv'", TextView.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pAddEditShippingAddressInputDetailedTextEt = Utils.findRequiredViewAsType(source, R.id.et_add_edit_shipping_address_input_detailed_text, "field 'pAddEditShippingAddressInputDetailedTextEt'", EditText.class);
    target.pAddEditShippingAddressSwitchDefaultSw = Utils.findRequiredViewAsType(source, R.id.sw_add_edit_shipping_address_switch_default, "field 'pAddEditShippingAddressSwitchDefaultSw'", Switch.class);
    // The delete text is both a field, so the activity can show it, and a click target.
    view = Utils.findRequiredView(source, R.id.tv_add_edit_shipping_address_delete_address, "field 'pAddEditShippingAddressDeleteAddressTv' and method 'onViewClicked'");
    target.pAddEditShippingAddressDeleteAddressTv = Utils.castView(view, R.id.tv_add_edit_shipping_address_delete_address, "field 'pAddEditShippingAddressDeleteAddressTv'", TextView.class);
    deleteAddressView = view;
    // Debounced like the others, so a quick double tap on delete results in one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description names only the method, because tv_right has no matching field in the
    // activity.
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
    EditShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.pAddEditShippingAddressInputReceiverEt = null;
    target.pAddEditShippingAddressInputCellphoneNumberEt = null;
    target.pAddEditShippingAddressSelectAddressTv = null;
    target.pAddEditShippingAddressInputDetailedTextEt = null;
    target.pAddEditShippingAddressSwitchDefaultSw = null;
    // The delete field is nulled too, unlike in the add screen's binding, which never set it.
    target.pAddEditShippingAddressDeleteAddressTv = null;

    // Listeners are removed before the references are dropped, so the views stop pointing at the
    // activity.
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    deleteAddressView.setOnClickListener(null);
    deleteAddressView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
