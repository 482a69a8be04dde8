/*
 * Wires a HobbyListAdapter.ViewHolder to its label checkbox. The constructor finds the checkbox,
 * casts it into the holder's field, keeps the view in this.view and forwards each check change to
 * the holder's onCheckedChanged. unbind clears the holder field, removes the listener from the
 * kept view and drops both references. A second unbind throws because the holder reference is
 * already null.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class HobbyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HobbyListAdapter.ViewHolder viewHolder;

  /**
   * The checkbox is kept here so unbind can detach the listener from the same view after the
   * holder field is cleared.
   */
  public View view;

  @UiThread
  public HobbyListAdapter$ViewHolder_ViewBinding(final HobbyListAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    View view;
    view = Utils.findRequiredView(source, R.id.cb_hobby_label, "field 'pHobbyLabelCb' and method 'onCheckedChanged'");
    viewHolder.pHobbyLabelCb = Utils.castView(view, R.id.cb_hobby_label, "field 'pHobbyLabelCb'", CheckBox.class);
    this.view = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        viewHolder.onCheckedChanged(compoundButton, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyListAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.pHobbyLabelCb = null;
    ((CompoundButton) view).setOnCheckedChangeListener(null);
    view = null;
  }
}
