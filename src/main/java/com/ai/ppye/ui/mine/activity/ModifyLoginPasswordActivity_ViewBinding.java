/*
 * Wires ModifyLoginPasswordActivity to its layout. The constructor looks up the three password
 * fields and the three eye icons by id and stores them in the activity. It then attaches a
 * debouncing click listener to each eye icon, the submit button and the forgot-password text.
 * Every listener forwards the clicked view to the single onViewClicked, so the activity can switch
 * on its id. Each clickable view is also kept in a field here, so unbind can remove its listener.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
  public ModifyLoginPasswordActivity target;

  public View switchPwd1View;

  public View switchPwd2View;

  public View switchPwd3View;

  public View modifyNowView;

  public View forgetPasswordView;

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(final ModifyLoginPasswordActivity target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout;
    // the quoted description names the field or method involved.
    View view;
    target.pModifyLoginPasswordInputOldPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_modify_login_password_input_old_password, "field 'pModifyLoginPasswordInputOldPasswordEt'", EditText.class);
    target.pModifyLoginPasswordInputNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_modify_login_password_input_new_password, "field 'pModifyLoginPasswordInputNewPasswordEt'", EditText.class);
    target.pModifyLoginPasswordAgainInputNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_modify_login_password_again_input_new_password, "field 'pModifyLoginPasswordAgainInputNewPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_pwd1, "field 'ivSwitchPwd1' and method 'onViewClicked'");
    // The same view is both the ivSwitchPwd1 field and a click source, so it is looked up once and
    // then cast to ImageView.
    target.ivSwitchPwd1 = Utils.castView(view, R.id.iv_switch_pwd1, "field 'ivSwitchPwd1'", ImageView.class);
    switchPwd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_pwd2, "field 'ivSwitchPwd2' and method 'onViewClicked'");
    target.ivSwitchPwd2 = Utils.castView(view, R.id.iv_switch_pwd2, "field 'ivSwitchPwd2'", ImageView.class);
    switchPwd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_pwd3, "field 'ivSwitchPwd3' and method 'onViewClicked'");
    target.ivSwitchPwd3 = Utils.castView(view, R.id.iv_switch_pwd3, "field 'ivSwitchPwd3'", ImageView.class);
    switchPwd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button and the forgot-password text are bound only for clicks; the activity keeps
    // no field for them.
    view = Utils.findRequiredView(source, R.id.btn_modify_login_password_modify_now, "method 'onViewClicked'");
    modifyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_login_password_forget_password, "method 'onViewClicked'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPasswordActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pModifyLoginPasswordInputOldPasswordEt = null;
    target.pModifyLoginPasswordInputNewPasswordEt = null;
    target.pModifyLoginPasswordAgainInputNewPasswordEt = null;
    target.ivSwitchPwd1 = null;
    target.ivSwitchPwd2 = null;
    target.ivSwitchPwd3 = null;

    // Listeners are removed before the references are dropped, so a later click on a view that is
    // still shown cannot reach the activity.
    switchPwd1View.setOnClickListener(null);
    switchPwd1View = null;
    switchPwd2View.setOnClickListener(null);
    switchPwd2View = null;
    switchPwd3View.setOnClickListener(null);
    switchPwd3View = null;
    modifyNowView.setOnClickListener(null);
    modifyNowView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
