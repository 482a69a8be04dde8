/*
 * Lets a signed-in user change the login password. One click handler serves five views. The submit
 * button checks the three fields in order and sends MD5 hashes of the old and new passwords to the
 * presenter. The forgot-password link opens that screen, and three eye icons each switch one field
 * between hidden and plain text. When the presenter reports success through showPasswordResult,
 * the stored session id is removed and the user is sent back to login.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.ModifyLoginPasswordPresenter;
import com.ai.ppye.ui.auth.ForgetPasswordActivity;
import com.ai.ppye.ui.auth.LoginActivity;
import com.ai.ppye.view.ModifyLoginPasswordView;
import com.norsarix.library.activity.MBaseActivity;

import unnamed.ActivityNavigator;
import unnamed.ActivityStack;
import unnamed.Md5Util;
import unnamed.SpUtils;

/**
 * 修改登录密码
 */
public class ModifyLoginPasswordActivity extends MBaseActivity<ModifyLoginPasswordPresenter> implements ModifyLoginPasswordView {

    /**
     * 启动本界面
     */
    public static void start() {
        ActivityNavigator.navigate(ModifyLoginPasswordActivity.class);
    }

    @BindView(R.id.et_modify_login_password_input_old_password)
    public EditText pModifyLoginPasswordInputOldPasswordEt;//输入原密码
    @BindView(R.id.et_modify_login_password_input_new_password)
    public EditText pModifyLoginPasswordInputNewPasswordEt;//输入新密码
    @BindView(R.id.et_modify_login_password_again_input_new_password)
    public EditText pModifyLoginPasswordAgainInputNewPasswordEt;//再次输入新密码
    @BindView(R.id.iv_switch_pwd1)
    public ImageView ivSwitchPwd1;//切换密码显示
    @BindView(R.id.iv_switch_pwd2)
    public ImageView ivSwitchPwd2;//切换密码显示
    @BindView(R.id.iv_switch_pwd3)
    public ImageView ivSwitchPwd3;//切换密码显示

    /**
     * True while the old-password field is masked; isNow2 and isNow3 do the same for the two
     * new-password fields. Each starts true and is flipped before the icon and input type are set.
     */
    public boolean isNow1 = true;//是否隐藏密码
    public boolean isNow2 = true;//是否隐藏密码
    public boolean isNow3 = true;//是否隐藏密码

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    public void initData2(Bundle bundle) {
        setTitleText2("修改登录密码");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showPasswordResult(Object dto) {
        // After a successful change, the saved session is dropped, the login screen is opened, and
        // ActivityStack is asked to finish activities up to LoginActivity.
        showToast("修改成功，请重新登录");
        SpUtils.remove("sessionId");
        LoginActivity.launch();
        ActivityStack.getInstance().finishUntil(LoginActivity.class);
    }

    @OnClick({R.id.btn_modify_login_password_modify_now, R.id.tv_modify_login_password_forget_password, R.id.iv_switch_pwd1, R.id.iv_switch_pwd2, R.id.iv_switch_pwd3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_login_password_modify_now:
                String oldPassword = pModifyLoginPasswordInputOldPasswordEt.getText().toString();
                String newPassword = pModifyLoginPasswordInputNewPasswordEt.getText().toString();
                String newPassword2 = pModifyLoginPasswordAgainInputNewPasswordEt.getText().toString();

                // The checks run in order and only the first failure is shown: empty old password,
                // empty new password, empty confirmation, then mismatch. The match is an exact,
                // case-sensitive String.equals.
                if (TextUtils.isEmpty(oldPassword)) {
                    showToast("请输入原密码");
                } else if (TextUtils.isEmpty(newPassword)) {
                    showToast("请输入新密码");
                } else if (TextUtils.isEmpty(newPassword2)) {
                    showToast("请再次输入新密码");
                } else if (!newPassword.equals(newPassword2)) {
                    showToast("请确定新密码");
                } else {
                    // Only hashed values leave this screen: each password becomes its MD5 hex
                    // digest in lower case. The confirmation copy is never sent, only compared.
                    oldPassword = Md5Util.md5(oldPassword).toLowerCase();
                    newPassword = Md5Util.md5(newPassword).toLowerCase();
                    presenter.changePassword(oldPassword, newPassword);
                }
                break;
            case R.id.tv_modify_login_password_forget_password:
                ForgetPasswordActivity.launch();
                break;
            case R.id.iv_switch_pwd1:
                // The flag is flipped first, then the field is updated. Starting from true, the
                // first tap gives false, so the login_ic_eye_o icon shows and the text becomes
                // visible; a second tap masks it again.
                isNow1 = !isNow1;
                if (isNow1) {
                    ivSwitchPwd1.setImageResource(R.drawable.login_ic_eye);
                    pModifyLoginPasswordInputOldPasswordEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivSwitchPwd1.setImageResource(R.drawable.login_ic_eye_o);
                    pModifyLoginPasswordInputOldPasswordEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // current text.
                pModifyLoginPasswordInputOldPasswordEt.setSelection(pModifyLoginPasswordInputOldPasswordEt.getText().toString().length());
                break;
            case R.id.iv_switch_pwd2:
                // Same toggle as the first icon, applied to the new-password field and its own
                // flag.
                isNow2 = !isNow2;
                if (isNow2) {
                    ivSwitchPwd2.setImageResource(R.drawable.login_ic_eye);
                    pModifyLoginPasswordInputNewPasswordEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivSwitchPwd2.setImageResource(R.drawable.login_ic_eye_o);
                    pModifyLoginPasswordInputNewPasswordEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                pModifyLoginPasswordInputNewPasswordEt.setSelection(pModifyLoginPasswordInputNewPasswordEt.getText().toString().length());
                break;
            case R.id.iv_switch_pwd3:
                // Same toggle again, for the confirmation field, driven by isNow3.
                isNow3 = !isNow3;
                if (isNow3) {
                    ivSwitchPwd3.setImageResource(R.drawable.login_ic_eye);
                    pModifyLoginPasswordAgainInputNewPasswordEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivSwitchPwd3.setImageResource(R.drawable.login_ic_eye_o);
                    pModifyLoginPasswordAgainInputNewPasswordEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                pModifyLoginPasswordAgainInputNewPasswordEt.setSelection(pModifyLoginPasswordAgainInputNewPasswordEt.getText().toString().length());
                break;
            // Only the five bound ids reach this method, so any other id passes through with no
            // effect.
            default:
                break;
        }
    }
}
