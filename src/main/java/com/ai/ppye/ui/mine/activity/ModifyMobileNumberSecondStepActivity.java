/*
 * Second step of changing the account's mobile number: the user enters a new number, passes a
 * swipe captcha and requests an SMS code, then submits the number with the code. Button clicks go
 * to onViewClicked, which validates input and calls the presenter's sendCode or changeMobile. The
 * presenter reports back through showMobileChanged, which starts a 60-second cooldown on the code
 * button, and showSecondStepResult, which logs the user out. The number field is re-read on every
 * click, so the number checked and the number sent always come from the same read.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.ModifyMobileNumberSecondStepPresenter;
import com.ai.ppye.ui.auth.LoginActivity;
import com.ai.ppye.view.ModifyMobileNumberSecondStepView;
import com.ai.ppye.widget.SwipeCaptchaDialog;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import unnamed.ActivityNavigator;
import unnamed.ActivityStack;
import unnamed.KeyboardHelper;
import unnamed.InputValidator;
import unnamed.SpUtils;

public class ModifyMobileNumberSecondStepActivity extends MBaseActivity<ModifyMobileNumberSecondStepPresenter> implements ModifyMobileNumberSecondStepView {
    @BindView(R.id.et_modify_mobile_number_second_step_input_new_mobile_number)
    public EditText pEtModifyMobileNumberSecondStepInputNewMobileNumber;
    @BindView(R.id.et_modify_mobile_number_second_step_input_verification_code)
    public EditText pEtModifyMobileNumberSecondStepInputVerificationCode;
    @BindView(R.id.btn_modify_mobile_number_second_step_get_verification_code)
    public BGButton pBtnModifyMobileNumberSecondStepGetVerificationCode;
    /**
     * Last number read from the input by either button; the captcha callback reads it later, so it
     * must be set before the dialog is shown.
     */
    public String phoneNumber;
    /**
     * Code read from the input only when the modify-now button is pressed.
     */
    public String verificationCode;
    // 获取验证码时传给服务端的短信类型
    public int smsType = 4;

    /**
     * Opens this screen with no extras, which is why handleExtras is empty.
     */
    public static void start() {
        ActivityNavigator.startActivity(ModifyMobileNumberSecondStepActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_mobile_number_second_step;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("修改手机号码");
    }

    @Override
    public void initListener() {

    }

    /**
     * After a successful change, the stored "sessionId" is removed, the login screen is launched
     * and every other activity on the stack is finished, so the user must sign in again with the
     * new number.
     */
    @Override
    public void showSecondStepResult(Object data) {
        showToast("修改成功，请重新登录");
        SpUtils.remove("sessionId");
        LoginActivity.launch();
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
    }

    /**
     * Starts the cooldown that keeps the get-code button disabled until onFinish re-enables it.
     */
    @Override
    public void showMobileChanged(Object data) {
        // 开始计时
        countDownTimer.start();
    }

    @OnClick({R.id.btn_modify_mobile_number_second_step_get_verification_code, R.id.btn_modify_mobile_number_second_step_modify_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_mobile_number_second_step_get_verification_code:
                phoneNumber = pEtModifyMobileNumberSecondStepInputNewMobileNumber.getText().toString();
                // The number is checked before the captcha opens, so an invalid number never
                // reaches sendCode.
                if (!InputValidator.isMobileNumber(phoneNumber)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The keyboard is hidden before the captcha popup opens over the screen.
                KeyboardHelper.hideSoftInput(view);
                new XPopup.Builder(activity)
                        .asCustom(new SwipeCaptchaDialog(activity, new SwipeCaptchaDialog.OnVerifiedListener() {
                            @Override
                            public void onVerified() {
                                // Runs only after the captcha reports success; it sends the
                                // phoneNumber field as it is at that moment, together with
                                // smsType.
                                presenter.sendCode(phoneNumber, smsType);
                            }
                        })).show();
                break;
            case R.id.btn_modify_mobile_number_second_step_modify_now:
                phoneNumber = pEtModifyMobileNumberSecondStepInputNewMobileNumber.getText().toString();
                verificationCode = pEtModifyMobileNumberSecondStepInputVerificationCode.getText().toString();
                // Both a bad number and an empty code end in the same mobile-number toast.
                if (InputValidator.isMobileNumber(phoneNumber) && !TextUtils.isEmpty(verificationCode)) {
                    presenter.changeMobile(phoneNumber, verificationCode);
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts down from 60500 ms in 1000 ms steps. The extra 500 ms makes the first tick show "60s"
     * (about 60500 / 1000 = 60) instead of "59s".
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks after the activity starts finishing are skipped, so the bound button is not
            // touched once the screen is closing.
            if (!isFinishing()) {
                pBtnModifyMobileNumberSecondStepGetVerificationCode.setEnabled(false);
                // Integer division floors the remainder, for example 42700 ms shows as "42s".
                pBtnModifyMobileNumberSecondStepGetVerificationCode.setText(millisUntilFinished / 1000 + "s");
            }
        }

        @Override
        public void onFinish() {
            // Restores the button to its clickable "get code" state once the countdown ends.
            pBtnModifyMobileNumberSecondStepGetVerificationCode.setEnabled(true);
            pBtnModifyMobileNumberSecondStepGetVerificationCode.setText("获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        // Cancels the countdown before the superclass tears the screen down, so no more ticks are
        // delivered for this activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
