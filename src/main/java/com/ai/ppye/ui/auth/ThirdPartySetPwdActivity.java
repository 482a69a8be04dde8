/*
 * Lets the user choose a password after a third-party bind. launchWithCode passes a register code
 * in the extras, handleExtras stores it, and the confirm button runs submitPassword, which
 * validates both fields and sends the code with the MD5 of the password to the presenter. The
 * result comes back through showSetPasswordResult, which stores the session and navigates the same
 * way ThirdPartyLoginActivity does.
 */
package com.ai.ppye.ui.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.ThirdPartySetPwdPresenter;
import com.ai.ppye.view.ThirdPartySetPwdView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import unnamed.ActivityNavigator;
import unnamed.Md5Util;
import unnamed.SpUtils;
import unnamed.InputValidator;

public class ThirdPartySetPwdActivity extends MBaseActivity<ThirdPartySetPwdPresenter>
        implements ThirdPartySetPwdView {
    @BindView(R.id.et_password)
    public EditText pEtPassword;
    @BindView(R.id.et_confirmPassword)
    public EditText pEtConfirmPassword;
    @BindView(R.id.bt_confirm)
    public BGButton pBtConfirm;
    /**
     * Read from the extras; it is null if the screen was started without launchWithCode's key.
     */
    public String registerCode;

    public static void launchWithCode(String registerCode) {
        Bundle bundle = new Bundle();
        bundle.putString("registerCode", registerCode);
        ActivityNavigator.startActivity(bundle, ThirdPartySetPwdActivity.class);
    }

    @Override
    public void showSetPasswordResult(UserInfoDTO userInfo) {
        // With isFirst 1 only the session id is stored before the information screen opens; with
        // isFirst 2 keepLogin stores the full session. Any other value leaves the user on this
        // screen.
        if (userInfo.getIsFirst() == 1) {
            SpUtils.put("sessionId", userInfo.getSessionId());
            PerfectInformationActivity.start(userInfo);
            ActivityNavigator.finishOtherActivities(PerfectInformationActivity.class);
        }
        if (userInfo.getIsFirst() == 2) {
            ThirdPartyLoginActivity.keepLogin(this, userInfo);
            MainActivity.launch();
            ActivityNavigator.finishOtherActivities(MainActivity.class);
        }
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("设置密码");
    }

    @Override
    public void handleExtras(Bundle extras) {
        registerCode = extras.getString("registerCode");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_party_set_pwd;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        submitPassword();
    }

    public final void submitPassword() {
        String pwd = pEtPassword.getText().toString();
        String confirmPwd = pEtConfirmPassword.getText().toString();

        // Each field is checked on its own before they are compared, so the mismatch message
        // appears only when both pass InputValidator. For example, if abc123 and abc124 each pass,
        // equals fails and the mismatch toast shows.
        if (TextUtils.isEmpty(pwd) || !InputValidator.isValidPassword(pwd)) {
            showToast("请输入6-16位密码，\n可使用英文、数字、符号\n");
            return;
        }

        if (TextUtils.isEmpty(confirmPwd) || !InputValidator.isValidPassword(confirmPwd)) {
            showToast("请输入6-16位密码，\n可使用英文、数字、符号\n");
            return;
        }

        if (!pwd.equals(confirmPwd)) {
            showToast("两次密码不一致");
            return;
        }

        // The digest is lower-cased so the presenter always receives the same hex text whatever
        // case Md5Util returns, and the plain password itself is not passed on.
        presenter.setPassword(registerCode, Md5Util.md5(pwd).toLowerCase());
    }
}
