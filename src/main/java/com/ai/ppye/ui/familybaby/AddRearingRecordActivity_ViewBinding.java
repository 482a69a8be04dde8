/*
 * Connects AddRearingRecordActivity's views and click handlers. The constructor finds the input,
 * the type list and the date text by id, then gives both the date text and the tv_right view
 * debouncing listeners that forward to target.onClick. The two clickable views are kept in fields
 * so unbind can take their listeners off. unbind also nulls the activity's bound fields and throws
 * if it is called a second time.
 */
package com.ai.ppye.ui.familybaby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class AddRearingRecordActivity_ViewBinding implements Unbinder {
  private AddRearingRecordActivity target;

  private View dateView;
  private View rightView;

  @UiThread
  public AddRearingRecordActivity_ViewBinding(final AddRearingRecordActivity target, View source) {
    this.target = target;

    target.pEtAddRearingRecordInput = Utils.findRequiredViewAsType(source, R.id.et_add_rearing_record_input, "field 'pEtAddRearingRecordInput'", EditText.class);
    target.pRvAddRearingRecordType = Utils.findRequiredViewAsType(source, R.id.rv_add_rearing_record_type, "field 'pRvAddRearingRecordType'", RecyclerView.class);
    View view;
    // The date view is both a bound field and a click source, so it is looked up untyped first and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_add_rearing_record_date, "field 'pTvAddRearingRecordDate' and method 'onClick'");
    target.pTvAddRearingRecordDate = Utils.castView(view, R.id.tv_add_rearing_record_date, "field 'pTvAddRearingRecordDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRearingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pEtAddRearingRecordInput = null;
    target.pRvAddRearingRecordType = null;
    target.pTvAddRearingRecordDate = null;

    // Taking the listeners off stops later clicks from reaching the unbound activity.
    dateView.setOnClickListener(null);
    dateView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
