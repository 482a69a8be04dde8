/*
 * Screen for editing the personal signature. The current signature is passed in through the start
 * bundle and prefilled into the input. The "save" text sends the input to the presenter, and on
 * success the screen broadcasts the new signature on the default EventBus and finishes.
 * afterTextChanged limits what the user types to 60 characters.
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
import com.ai.ppye.presenter.ModifySignaturePresenter;
import com.ai.ppye.view.ModifySignatureView;
import com.norsarix.library.activity.MBaseActivity;

import unnamed.ActivityNavigator;
import unnamed.SignatureEvent;
import org.greenrobot.eventbus.EventBus;

public class ModifySignatureActivity extends MBaseActivity<ModifySignaturePresenter> implements ModifySignatureView, TextWatcher {
    @BindView(R.id.et_modify_signature_input)
    public EditText pModifySignatureInputEt;
    public String signature;

    /**
     * The caller supplies the current signature under the "signature" key, which handleExtras
     * reads back.
     */
    public static void start(String signature) {
        Bundle bundle = new Bundle();
        bundle.putString("signature", signature);
        ActivityNavigator.startActivityWithBundle(bundle, ModifySignatureActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_signature;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // May be null if the key is missing, in which case setText shows an empty field.
        signature = bundle.getString("signature");
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("修改个性签名");
        setRightText("保存");
        // The saved value is shown before the watcher is attached, so the watcher only acts on
        // later edits.
        pModifySignatureInputEt.setText(signature);
        pModifySignatureInputEt.addTextChangedListener(this);
    }

    @Override
    public void initListener() {

    }


    @Override
    public void showSignatureResult(Object data) {
        showToast("修改成功");
        // Posts the signature captured when save was tapped, then closes the screen.
        EventBus.getDefault().post(new SignatureEvent(signature));
        finish();
    }

    @OnClick({R.id.tv_right, R.id.iv_modify_signature_clear})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_right) {
            // Any text is accepted here, including empty text; length is limited only while the
            // user types.
            signature = pModifySignatureInputEt.getText().toString();
            presenter.updateSignature(signature);
        } else if (view.getId() == R.id.iv_modify_signature_clear) {
            // Clearing also triggers afterTextChanged, which leaves an empty value as it is.
            pModifySignatureInputEt.setText("");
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
        // Over 60 characters, everything after the 60th is removed and the start is kept. Deleting
        // inside afterTextChanged calls it again, which then finds 60 characters and leaves them.
        if (s.length() > 60) {
            s.delete(60, s.length());
        }
    }

}
