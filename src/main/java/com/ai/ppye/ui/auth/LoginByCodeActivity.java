/*
 * Logs a user in with a phone number and a password. A tap on the login button validates both
 * fields, hashes the password and passes it to the presenter. On success the presenter calls back
 * showCodeLogin, which saves the session, signs the user in for analytics and push, and opens the
 * main screen. The eye icon toggles the input type of the password field.
 */
package com.ai.ppye.ui.auth;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ai.ppye.R;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.LoginByCodePresenter;
import com.ai.ppye.view.LoginByCodeView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.widget.BGButton;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.PushConfig;
import unnamed.ActivityNavigator;
import unnamed.InputValidator;
import unnamed.KeyboardHelper;
import unnamed.SpUtils;
import unnamed.Md5Util;

public class LoginByCodeActivity extends MBaseActivity<LoginByCodePresenter> implements LoginByCodeView, CustomAdapt {

    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_password)
    public EditText mEtPassword;
    @BindView(R.id.iv_switch_pwd)
    public ImageView mIvSwitchPwd;
    @BindView(R.id.bt_login)
    public BGButton mBtLogin;
    /**
     * Becomes true only in showCodeLogin, once a login result has been applied.
     */
    public boolean loggedIn;

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle extrass) {

    }

    public static void start() {
        ActivityNavigator.startActivity(LoginByCodeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_code;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("密码登录");
    }

    /**
     * Success callback that saves the profile and session values through SpUtils under fixed keys.
     * sex is written only when it is not 3, so a user with sex 3 leaves any previously stored sex
     * untouched.
     */
    @Override
    public void showCodeLogin(UserInfoDTO userInfo) {
        SpUtils.put("nick_name", userInfo.getNickname());
        SpUtils.put("sessionId", userInfo.getSessionId());
        SpUtils.put("USER_ID", userInfo.getId());
        SpUtils.put("phone", userInfo.getPhone());
        SpUtils.put("main_baby_id", userInfo.getBabyId());
        SpUtils.put("loginOrSignOut", true);
        if (userInfo.getSex() != 3) {
            SpUtils.put("sex", userInfo.getSex());
        }
        showToast("登录成功");
        loggedIn = true;
        HttpHelper.sessionId = userInfo.getSessionId();
        // Analytics and push are both keyed by the user id as text, for example id 42 becomes
        // "42".
        MobclickAgent.onProfileSignIn("" + userInfo.getId());
        JPushInterface.setAlias(activity, PushConfig.aliasSequence, String.valueOf(userInfo.getId()));
        // The keyboard is hidden before the activities are closed and the main screen is launched,
        // using the login button as the anchor view.
        KeyboardHelper.hideSoftInput(mBtLogin);
        ActivityNavigator.finishAll();
        MainActivity.launch();
    }


    /**
     * These two CustomAdapt overrides give AutoSize this screen's settings: 0 for the design size
     * and false for width-based adaptation.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.bt_login, R.id.iv_switch_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login://登录
                submitLogin();
                break;
            // passwordVisible starts true, so the first tap makes it false. The icon then becomes
            // login_ic_eye_o and the field switches to the visible-password variation. The next
            // tap restores login_ic_eye and the masked class-text password type.
            case R.id.iv_switch_pwd:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    mIvSwitchPwd.setImageResource(R.drawable.login_ic_eye);
                    mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    mIvSwitchPwd.setImageResource(R.drawable.login_ic_eye_o);
                    mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // After the input type changes, the cursor is placed at the end of the text, for
                // example at position 6 for "abc123".
                EditText editText = mEtPassword;
                int length = editText.getText().toString().length();
                editText.setSelection(length);
                break;
        }
    }

    public boolean passwordVisible = true;

    /**
     * The checks run in order and stop at the first failure with a toast: first the phone format
     * through InputValidator.isPhone, then a non-empty password that passes
     * InputValidator.isPassword. The presenter receives the lowercased MD5 digest rather than the
     * typed text.
     */
    public final void submitLogin() {
        String phone = mEtPhone.getText().toString();
        String password = mEtPassword.getText().toString();
        if (!InputValidator.isPhone(phone)) {
            showToast("请输入正确的手机号吗");
            return;
        }
        if (TextUtils.isEmpty(password) || !InputValidator.isPassword(password)) {
            showToast("请输入6-16位密码，\n可使用英文、数字、符号\n");
            return;
        }
        String passwordMD5 = Md5Util.md5(password);
        passwordMD5 = passwordMD5.toLowerCase();
        presenter.loginByCode(phone, passwordMD5);
    }
}
