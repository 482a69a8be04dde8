/*
 * Drives the registration screen: the user enters a phone number, requests an SMS code behind a
 * swipe captcha, sets and confirms a password, accepts the agreements, and submits. Requests go
 * through RegisterPresenter, which reports back through the RegisterView callbacks
 * showSendCodeSuccess, showAgreement and showRegisterResult. A 60-second countdown, started by the
 * send-code callback and cancelled in onDestroy, keeps the code button unclickable between sends.
 * A successful registration saves the session id and moves on to PerfectInformationActivity.
 */
package com.ai.ppye.ui.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.presenter.RegisterPresenter;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.view.RegisterView;
import com.ai.ppye.widget.SwipeCaptchaDialog;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import unnamed.ActivityNavigator;
import unnamed.InputValidator;
import unnamed.KeyboardHelper;
import unnamed.Md5Util;
import unnamed.SpUtils;

public class RegisterActivity extends MBaseActivity<RegisterPresenter> implements RegisterView {

    @BindView(R.id.et_phone)    public EditText mEtPhone;
    @BindView(R.id.et_code)     public EditText mEtCode;
    @BindView(R.id.et_password) public EditText mEtPassword;
    @BindView(R.id.et_confirmPassword) public EditText mEtConfirmPassword;
    @BindView(R.id.bt_login)    public BGButton mBtLogin;
    @BindView(R.id.cb_agree)    public CheckBox mRbAgree;
    @BindView(R.id.bt_code)     public BGButton bt_code;
    @BindView(R.id.tv_register_agreement) public TextView pTvRegisterAgreement;

    /**
     * Counts down 60 s in 1 s ticks. Integer division floors the label, so 59,400 ms remaining
     * shows 59 seconds, and onFinish restores the button text and clickability.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Skips view updates once the activity is finishing, since ticks can still arrive
            // until onDestroy cancels the timer.
            if (isFinishing()) {
                return;
            }
            bt_code.setClickable(false);
            bt_code.setText((millisUntilFinished / 1000) + "秒后可重发");
        }

        @Override
        public void onFinish() {
            bt_code.setClickable(true);
            bt_code.setText("发送验证码");

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("注册");
        mBtLogin.setEnabled(true);

        setupAgreementText();
    }

    @Override
    public void showSendCodeSuccess() {
        // The countdown starts only after the presenter reports that the code was sent, not when
        // the button is tapped.
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from touching bt_code after destruction; the field is then
        // nulled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleExtras(Bundle arguments) {

    }

    @OnClick({R.id.bt_code, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_code:
                String phone = mEtPhone.getText().toString();
                boolean rightPhoneNumber = InputValidator.isPhoneNumber(phone);
                // The number is validated before the captcha is shown, so an invalid number never
                // reaches the presenter.
                if (!rightPhoneNumber) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                KeyboardHelper.hideSoftInput(view);
                // The code request runs only from onVerified, after the swipe captcha passes;
                // phone is captured as an effectively final local for that callback.
                new XPopup.Builder(activity)
                        .asCustom(new SwipeCaptchaDialog(activity, new SwipeCaptchaDialog.OnVerifiedListener() {
                            @Override
                            public void onVerified() {
                                // 注册请求验证码类型为1
                                presenter.sendVerifyCode(phone, 1);
                            }
                        })).r();
                break;
            case R.id.bt_login:
                submitRegister();
                break;
        }
    }


    public final void setupAgreementText() {
        SpanUtils.with(pTvRegisterAgreement)
                .a("我已阅读并同意")
                .a("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setLinearText(false);
                        ds.setColor(Color.parseColor("#3399FF"));
                    }
                    @Override
                    public void onClick(@NonNull View widget) {
                        showToastById(RegisterActivity.this, 1);
                    }
                })
                .a("和")
                .a("《隐私协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setLinearText(false);
                        ds.setColor(Color.parseColor("#3399FF"));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        showToastById(RegisterActivity.this, 2);
                    }
                })
                .c();
    }

    public final void loadAgreement(int value) {
        // Shows a loading dialog before the request; the article arrives later in showAgreement
        // with the same type value.
        showLoadingDialog(false);
        presenter.loadRegisterArticle(value);
    }


    public final void submitRegister() {
        String phone = mEtPhone.getText().toString();
        String code = mEtCode.getText().toString();
        String password = mEtPassword.getText().toString();
        String confirmPassword = mEtConfirmPassword.getText().toString();

        // Checks run in a fixed order, and the first failure shows a toast and returns, so at most
        // one message appears per tap.
        boolean rightPhoneNumber = InputValidator.isPhoneNumber(phone);
        if (!rightPhoneNumber) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入正确的验证码");
            return;
        }

        // Each password field must pass InputValidator.isValidPassword on its own before the two
        // are compared for equality.
        if (TextUtils.isEmpty(password) || !InputValidator.isValidPassword(password)) {
            showToast("请输入6-16位密码，\n可使用英文、数字、符号\n");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword) || !InputValidator.isValidPassword(confirmPassword)) {
            showToast("请输入6-16位密码，\n可使用英文、数字、符号\n");
            return;
        }

        if (!password.equals(confirmPassword)) {
            showToast("两次密码不一致");
            return;
        }
        if (!mRbAgree.isChecked()) {
            showToast("尚未同意《用户注册协议》");
            return;
        }

        // Only the lowercased Md5Util.md5 digest of the password goes to the presenter, never the
        // typed text.
        presenter.registerUser(phone, code, Md5Util.md5(password).toLowerCase());
    }


    /**
     * Called from the span click handlers with the agreement type; it only delegates to
     * loadAgreement.
     */
    public static void showToastById(RegisterActivity activity, int value) {
        activity.loadAgreement(value);
    }

    @Override
    public void showAgreement(ArticleDTO dto, int type) {
        // Any type other than 1 or 2 opens nothing.
        if (type == 1) {
            WebViewActivity.start("用户协议", null, dto.getContent(), false);
        }else if (type == 2) {
            WebViewActivity.start("隐私协议", null, dto.getContent(), false);
        }

    }

    @Override
    public void showRegisterResult(UserInfoDTO userInfo) {
        showToast("注册成功");

        // Saves the session id, passes the whole user object on to PerfectInformationActivity,
        // then asks ActivityNavigator to finish other activities, passing that class.
        SpUtils.put("sessionId", userInfo.getSessionId());

        PerfectInformationActivity.start(userInfo);
        ActivityNavigator.finishOtherActivities(PerfectInformationActivity.class);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }
}
