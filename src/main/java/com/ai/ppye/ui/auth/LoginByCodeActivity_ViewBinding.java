/*
 * Binds the four views of LoginByCodeActivity by id and sends clicks on the login button and the
 * eye icon to its onViewClicked. unbind reverses this once and throws if it is called again.
 */
package com.ai.ppye.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class LoginByCodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public LoginByCodeActivity target;

    public View viewBtLogin;
    public View viewIvSwitchPwd;

    /**
     * Each required lookup throws if the layout lacks the id, and castView throws if the view is
     * of another class, so a mismatch shows up during binding.
     */
    @UiThread
    public LoginByCodeActivity_ViewBinding(final LoginByCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
        target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", BGButton.class);
        viewBtLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The password field gets no listener, so unlike the button and the icon it has no view
        // field here.
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_switch_pwd, "field 'mIvSwitchPwd' and method 'onViewClicked'");
        target.mIvSwitchPwd = Utils.castView(view, R.id.iv_switch_pwd, "field 'mIvSwitchPwd'", ImageView.class);
        viewIvSwitchPwd = view;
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
        LoginByCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before any other work makes a repeated unbind fail fast.
        this.target = null;

        target.mEtPhone = null;
        target.mBtLogin = null;
        target.mEtPassword = null;
        target.mIvSwitchPwd = null;

        // The listeners capture the activity, so they are removed to stop the views from keeping
        // it reachable.
        viewBtLogin.setOnClickListener(null);
        viewBtLogin = null;
        viewIvSwitchPwd.setOnClickListener(null);
        viewIvSwitchPwd = null;
    }
}
