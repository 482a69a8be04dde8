/*
 * Screen for editing the user's nickname. The "save" text in the title bar reads the input, checks
 * its length and asks the presenter to update it. On success, showNickNameResult broadcasts the
 * new name on the default EventBus and closes the screen. The clear icon empties the input, and
 * the TextWatcher callbacks that are registered do nothing.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.ModifyNickNamePresenter;
import com.ai.ppye.view.ModifyNickNameView;
import com.norsarix.library.activity.MBaseActivity;

import unnamed.ActivityNavigator;
import unnamed.NickNameEvent;
import org.greenrobot.eventbus.EventBus;

public class ModifyNickNameActivity extends MBaseActivity<ModifyNickNamePresenter> implements ModifyNickNameView, TextWatcher {
    @BindView(R.id.et_modify_nick_name_input)
    public EditText pModifyNickNameInputEt;
    /**
     * Set on each save tap and read again in showNickNameResult, so the event carries the name
     * that was sent.
     */
    public String nickName;

    public static void start() {
        ActivityNavigator.startActivity(ModifyNickNameActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nick_name;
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
        setTitleText2("修改昵称");
        setRightText("保存");
        // Registers this activity's empty TextWatcher methods, so typing triggers no side effects.
        pModifyNickNameInputEt.addTextChangedListener(this);
    }

    @Override
    public void initListener() {

    }


    /**
     * Shows a toast, posts the new name on the default EventBus, then closes the screen.
     */
    @Override
    public void showNickNameResult(Object data) {
        showToast("修改成功");
        EventBus.getDefault().post(new NickNameEvent(nickName));
        finish();
    }

    @OnClick({R.id.tv_right, R.id.iv_modify_nick_name_clear})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_right) {
            nickName = pModifyNickNameInputEt.getText().toString();
            // Length counts UTF-16 chars: a 1-char name or an 11-char name is rejected with a
            // toast, and names of 2 to 10 chars are sent.
            if (nickName.length() < 2 || nickName.length() > 10) {
                showToast("2-10个字符，支持中英文、符号");
                return;
            }
            presenter.updateNickName(nickName);
        } else if (view.getId() == R.id.iv_modify_nick_name_clear) {
            // Clearing only empties the field; nothing is sent to the server.
            pModifyNickNameInputEt.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
