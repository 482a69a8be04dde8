/*
 * Password-reset screen. The user enters a phone number, passes a swipe captcha to get a code,
 * then submits that code with a new password typed twice. The presenter's showResetSent callback
 * starts a 60-second resend countdown on the code button, and showResetDone closes the screen.
 * onDestroy cancels the countdown and clears it.
 */
package com.ai.ppye.ui.auth;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.ForgetPwdPresenter;
import com.ai.ppye.view.ForgetPwdView;
import com.ai.ppye.widget.SwipeCaptchaDialog;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import unnamed.ActivityNavigator;
import unnamed.InputValidator;
import unnamed.KeyboardHelper;
import unnamed.Md5Util;

public class ForgetPasswordActivity extends MBaseActivity<ForgetPwdPresenter> implements ForgetPwdView {

    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_code)
    public EditText mEtCode;
    @BindView(R.id.et_password)
    public EditText mEtPassword;
    @BindView(R.id.et_confirmPassword)
    public EditText mEtConfirmPassword;
    @BindView(R.id.bt_login)
    public BGButton mBtLogin;
    /**
     * This button also displays the countdown while a resend is locked.
     */
    @BindView(R.id.bt_code)
    public BGButton bt_code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("忘记密码");
    }

    public static void launch() {

        ActivityNavigator.startActivity(ForgetPasswordActivity.class);
    }

    @OnClick({R.id.bt_login, R.id.bt_code})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bt_login:
                submitReset();
                break;
            case R.id.bt_code:
                final String phone = mEtPhone.getText().toString();
                // The phone is checked before the captcha, so an invalid number never opens the
                // dialog.
                if (!InputValidator.isMobile(phone)) {
                    showToast("请输入正确的手机号吗");
                    return;
                }
                KeyboardHelper.hideSoftInput(view);
                // The code is sent only from onVerified, after the swipe captcha passes. phone is
                // final so the callback can capture it.
                new XPopup.Builder(activity)
                        .asCustom(new SwipeCaptchaDialog(activity, new SwipeCaptchaDialog.OnVerifiedListener() {
                            @Override
                            public void onVerified() {

                                // Code type 3 is passed here, while the login screen sends type 2.
                                presenter.sendVerifyCode(phone, 3);
                            }
                        }))
                        .r();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }


    @Override
    public void showResetSent() {
        // Starting the timer locks the code button for the next 60 seconds.
        countDownTimer.start();
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, and the label shows whole seconds left. For example,
     * 45300 ms / 1000 gives 45, shown as 45秒后可重发.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // A tick that arrives after the activity starts finishing skips the view update.
            if (!isFinishing()) {
                bt_code.setClickable(false);
                bt_code.setText(millisUntilFinished / 1000 + "秒后可重发");
            }
        }

        @Override
        public void onFinish() {
            // onFinish makes no isFinishing check. The cancel in onDestroy stops it from firing
            // after the screen is destroyed.
            bt_code.setClickable(true);
            bt_code.setText("发送验证码");
        }
    };


    @Override
    public void showResetDone() {
        showToast("重设密码成功");
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from touching the views. Nulling the field means the null
        // check skips the cancel on any later call.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    /**
     * Checks the phone, code, password, confirmation and match in that order. At the first failure
     * it shows one toast and returns, and the reset is sent only when every check passes.
     */
    public final void submitReset() {
        final String phone = mEtPhone.getText().toString();
        final String verifyCode = mEtCode.getText().toString();
        final String password = mEtPassword.getText().toString();
        final String confirmPassword=mEtConfirmPassword.getText().toString();
        if (!InputValidator.isMobile(phone)) {
            showToast("请输入正确的手机号吗");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入正确的验证码");
            return;
        }
        // The toast describes the rule as 6 to 16 letters, digits or symbols, but the actual check
        // is InputValidator.isPassword.
        if (TextUtils.isEmpty(password) || !InputValidator.isPassword(password)) {
            showToast("请输入6-16位密码，\n可使用英文、数字、符号\n");
            return;
        }
        // The confirmation gets the same checks as the password, so an invalid confirmation shows
        // the same message.
        if (TextUtils.isEmpty(confirmPassword) || !InputValidator.isPassword(confirmPassword)) {
            showToast("请输入6-16位密码，\n可使用英文、数字、符号\n");
            return;
        }
        // The match is checked last, so two identical but invalid entries are stopped by the rule
        // check above.
        if (!password.equals(confirmPassword)){
            showToast("两次密码不一致");
            return;
        }
        // The password goes to the presenter only after Md5Util.md5 and lowercasing.
        // The code is sent as typed.
        presenter.resetPassword(phone, Md5Util.md5(password).toLowerCase(), verifyCode);
    }
}
