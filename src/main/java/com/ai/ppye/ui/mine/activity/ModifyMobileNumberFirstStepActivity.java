/*
 * First step of changing the mobile number: the user enters the login password again. Tapping
 * enter rejects an empty field with a toast. Otherwise it hashes the text to lower-case MD5 hex
 * and passes it to checkPassword, which shows a loading state and asks the presenter to verify it.
 * When the presenter calls showFirstStepResult, the second step opens. The eye icon switches the
 * field between masked and plain text, and the forgot-password link opens that screen.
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
import com.ai.ppye.presenter.ModifyMobileNumberFirstStepPresenter;
import com.ai.ppye.ui.auth.ForgetPasswordActivity;
import com.ai.ppye.view.ModifyMobileNumberFirstStepView;
import com.norsarix.library.activity.MBaseActivity;

import unnamed.ActivityNavigator;
import unnamed.Md5Util;

/**
 * 修改手机号第一步
 */
public class ModifyMobileNumberFirstStepActivity extends MBaseActivity<ModifyMobileNumberFirstStepPresenter> implements ModifyMobileNumberFirstStepView {

    /**
     * 启动本界面
     */
    public static void start() {
        ActivityNavigator.navigate(ModifyMobileNumberFirstStepActivity.class);
    }

    @BindView(R.id.et_modify_mobile_number_first_step_input)
    public EditText pEtModifyMobileNumberFirstStepInput;//输入登录密码
    @BindView(R.id.iv_switch_pwd)
    public ImageView ivSwitchPwd;//切换密码显示
    /**
     * Starts true, meaning masked; each eye tap flips it before the icon and input type are
     * updated.
     */
    public boolean isNow = true;//是否隐藏密码

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_mobile_number_first_step;
    }

    @Override
    public void initData2(Bundle bundle) {
        setTitleText2("修改手机号");
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.btn_modify_mobile_number_first_step_enter, R.id.tv_modify_mobile_number_first_step_forget_password, R.id.iv_switch_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_mobile_number_first_step_enter:
                String password = pEtModifyMobileNumberFirstStepInput.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入登录密码");
                } else {
                    // Only the hash is passed on, never the typed text.
                    checkPassword(Md5Util.md5(password).toLowerCase());
                }
                break;
            case R.id.tv_modify_mobile_number_first_step_forget_password:    //忘记密码
                ForgetPasswordActivity.launch();
                break;
            case R.id.iv_switch_pwd:    //切换密码显示
                isNow = !isNow;
                if (isNow) {
                    ivSwitchPwd.setImageResource(R.drawable.login_ic_eye);
                    pEtModifyMobileNumberFirstStepInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivSwitchPwd.setImageResource(R.drawable.login_ic_eye_o);
                    pEtModifyMobileNumberFirstStepInput.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Puts the cursor back at the end after the input type changes.
                pEtModifyMobileNumberFirstStepInput.setSelection(pEtModifyMobileNumberFirstStepInput.getText().toString().length());
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading state, then hands the already hashed password to the presenter's
     * verifyMobile.
     */
    public final void checkPassword(String password) {
        showLoading();
        presenter.verifyMobile(password);
    }

    @Override
    public void showFirstStepResult(Object dto) {
        // Called by the presenter after verification; this screen is not finished here.
        ModifyMobileNumberSecondStepActivity.start();
    }
}
