/*
 * Binds the second-step mobile screen's views and clicks. The constructor looks up the two inputs
 * and the get-code button, stores the two clickable views and routes both of them to the
 * activity's onViewClicked. unbind reverses this: it clears the activity's fields and removes both
 * listeners, and it may run only once per binding.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class ModifyMobileNumberSecondStepActivity_ViewBinding implements Unbinder {
  /**
   * Activity that owns the bound fields; unbind sets it to null to mark the binding as used up.
   */
  public ModifyMobileNumberSecondStepActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  public View getVerificationCodeView;

  /**
   * The modify-now button has no activity field, so this is its only reference.
   */
  public View modifyNowView;

  @UiThread
  public ModifyMobileNumberSecondStepActivity_ViewBinding(
      final ModifyMobileNumberSecondStepActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view or it is not an EditText; the quoted text names the
    // field in that error.
    target.pEtModifyMobileNumberSecondStepInputNewMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_modify_mobile_number_second_step_input_new_mobile_number, "field 'pEtModifyMobileNumberSecondStepInputNewMobileNumber'", EditText.class);
    target.pEtModifyMobileNumberSecondStepInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_modify_mobile_number_second_step_input_verification_code, "field 'pEtModifyMobileNumberSecondStepInputVerificationCode'", EditText.class);
    // One view serves as both a field and a click target, so it is looked up once and then cast to
    // BGButton for the field.
    view = Utils.findRequiredView(source, R.id.btn_modify_mobile_number_second_step_get_verification_code, "field 'pBtnModifyMobileNumberSecondStepGetVerificationCode' and method 'onViewClicked'");
    target.pBtnModifyMobileNumberSecondStepGetVerificationCode = Utils.castView(view, R.id.btn_modify_mobile_number_second_step_get_verification_code, "field 'pBtnModifyMobileNumberSecondStepGetVerificationCode'", BGButton.class);
    getVerificationCodeView = view;
    // The debouncing listener drops further clicks that arrive in the same frame, so a quick
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only looked up for its click; nothing in the activity keeps it.
    view = Utils.findRequiredView(source, R.id.btn_modify_mobile_number_second_step_modify_now, "method 'onViewClicked'");
    modifyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyMobileNumberSecondStepActivity target = this.target;
    // A second call to unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pEtModifyMobileNumberSecondStepInputNewMobileNumber = null;
    target.pEtModifyMobileNumberSecondStepInputVerificationCode = null;
    target.pBtnModifyMobileNumberSecondStepGetVerificationCode = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    modifyNowView.setOnClickListener(null);
    modifyNowView = null;
  }
}
