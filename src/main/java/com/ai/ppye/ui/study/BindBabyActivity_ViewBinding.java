/*
 * Binds BindBabyActivity's code field and next button and sends clicks on the button to the
 * activity's parameterless onViewClicked(). unbind() clears both fields, detaches the listener,
 * and can run only once.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class BindBabyActivity_ViewBinding implements Unbinder {
  public BindBabyActivity target;

  public View nextView;

  @UiThread
  public BindBabyActivity_ViewBinding(final BindBabyActivity target, View source) {
    this.target = target;

    View view;
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The button is both a field and a click source. It is stored in nextView so its listener can
    // be removed later. A missing id makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", BGButton.class);
    nextView = view;
    // The click handler takes no view argument, because this screen has only one clickable view.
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
    BindBabyActivity target = this.target;
    // This guards against a second unbind. The target is nulled first, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;
    target.mBtNext = null;

    // This detaches the listener that holds the activity, then drops the view reference.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
