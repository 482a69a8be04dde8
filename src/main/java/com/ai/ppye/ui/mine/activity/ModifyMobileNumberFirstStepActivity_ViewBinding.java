/*
 * Wires ModifyMobileNumberFirstStepActivity to its layout. It finds the password field and the eye
 * icon by id and stores them in the activity. The eye icon, the enter button and the
 * forgot-password text each get a debouncing click listener that forwards the view to
 * onViewClicked. unbind nulls the activity fields and removes all three listeners.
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

public class ModifyMobileNumberFirstStepActivity_ViewBinding implements Unbinder {
  public ModifyMobileNumberFirstStepActivity target;

  public View switchPwdView;

  public View enterView;

  public View forgetPasswordView;

  @UiThread
  public ModifyMobileNumberFirstStepActivity_ViewBinding(
      final ModifyMobileNumberFirstStepActivity target, View source) {
    this.target = target;

    View view;
    target.pEtModifyMobileNumberFirstStepInput = Utils.findRequiredViewAsType(source, R.id.et_modify_mobile_number_first_step_input, "field 'pEtModifyMobileNumberFirstStepInput'", EditText.class);
    // Looked up once and used twice: cast to ImageView for the ivSwitchPwd field, and also
    // registered as a click source.
    view = Utils.findRequiredView(source, R.id.iv_switch_pwd, "field 'ivSwitchPwd' and method 'onViewClicked'");
    target.ivSwitchPwd = Utils.castView(view, R.id.iv_switch_pwd, "field 'ivSwitchPwd'", ImageView.class);
    switchPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_mobile_number_first_step_enter, "method 'onViewClicked'");
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_mobile_number_first_step_forget_password, "method 'onViewClicked'");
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
    ModifyMobileNumberFirstStepActivity target = this.target;
    // Fails on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pEtModifyMobileNumberFirstStepInput = null;
    target.ivSwitchPwd = null;

    // Each stored view loses its listener before its reference is dropped, so clicks can no longer
    // reach the released activity.
    switchPwdView.setOnClickListener(null);
    switchPwdView = null;
    enterView.setOnClickListener(null);
    enterView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
