/*
 * Binds RegisterActivity's views from source by id into the activity's fields. The code and submit
 * buttons get debounced click listeners that call onViewClicked(View), and unbind undoes all of it
 * but may run only once.
 */
package com.ai.ppye.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * Kept, like viewBtCode, only so unbind can detach the listener.
   */
  public View viewBtLogin;

  public View viewBtCode;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirmPassword, "field 'mEtConfirmPassword'", EditText.class);
    // bt_login is both a field and a click target, so it is found once, cast, stored, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", BGButton.class);
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agreement checkbox is bound without a listener; RegisterActivity reads its checked state
    // only when submitting.
    target.mRbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mRbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'bt_code' and method 'onViewClicked'");
    target.bt_code = Utils.castView(view, R.id.bt_code, "field 'bt_code'", BGButton.class);
    viewBtCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // setupAgreementText writes into this view, so it relies on this binding having been done
    // first.
    target.pTvRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'pTvRegisterAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind is rejected rather than failing on listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mEtPassword = null;
    target.mEtConfirmPassword = null;
    target.mBtLogin = null;
    target.mRbAgree = null;
    target.bt_code = null;
    target.pTvRegisterAgreement = null;

    // Detaching the listeners lets the buttons drop their reference to the activity.
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewBtCode.setOnClickListener(null);
    viewBtCode = null;
  }
}
