/*
 * Butter Knife binding for ThirdPartySetPwdActivity. The constructor stores the two password
 * fields and the confirm button, and routes debounced clicks on the button to onViewClicked.
 * unbind clears those fields and the listener, and it can do so only once.
 */
package com.ai.ppye.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class ThirdPartySetPwdActivity_ViewBinding implements Unbinder {
  public ThirdPartySetPwdActivity target;

  public View btConfirmView;

  @UiThread
  public ThirdPartySetPwdActivity_ViewBinding(final ThirdPartySetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.pEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'pEtPassword'", EditText.class);
    target.pEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirmPassword, "field 'pEtConfirmPassword'", EditText.class);
    // Throws if bt_confirm is absent from the layout. The view is also kept in btConfirmView so
    // that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'pBtConfirm' and method 'onViewClicked'");
    target.pBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'pBtConfirm'", BGButton.class);
    btConfirmView = view;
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
    ThirdPartySetPwdActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pEtPassword = null;
    target.pEtConfirmPassword = null;
    target.pBtConfirm = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
