/*
 * Butter Knife binding for ForgetPasswordActivity. The constructor finds each required view in
 * source, assigns it to the activity's fields, and wires both buttons to onViewClicked through
 * DebouncingOnClickListener. unbind reverses this by clearing the fields and listeners, and it
 * throws if called a second time.
 */
package com.ai.ppye.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind, after which null marks the binding as cleared.
     */
    public ForgetPasswordActivity target;

    /**
     * The button views are kept so unbind can remove the listener from the same views it was set
     * on.
     */
    public View loginButtonView;
    public View codeButtonView;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type. The
        // quoted text names the field in that error.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtConfirmPassword=Utils.findRequiredViewAsType(source, R.id.et_confirmPassword, "field 'mEtConfirmPassword'", EditText.class);
        // One lookup serves both the field and the click listener, so the error text names both.
        View loginView = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
        target.mBtLogin = Utils.castView(loginView, R.id.bt_login, "field 'mBtLogin'", BGButton.class);
        loginButtonView = loginView;
        // The debouncing listener ignores a quick repeated click, so one tap runs onViewClicked
        // once.
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.onViewClicked(clickedView);
            }
        });
        View codeView = Utils.findRequiredView(source, R.id.bt_code, "field 'bt_code' and method 'onViewClicked'");
        target.bt_code = Utils.castView(codeView, R.id.bt_code, "field 'bt_code'", BGButton.class);
        codeButtonView = codeView;
        codeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {

        ForgetPasswordActivity t = this.target;
        // A second unbind throws, because the first call set target to null.
        if (null == t) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        t.mEtPhone = null;
        t.mEtCode = null;
        t.mEtPassword = null;
        t.mEtConfirmPassword=null;
        t.mBtLogin = null;
        t.bt_code = null;

        // Removing the listeners drops their captured reference to the activity.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        codeButtonView.setOnClickListener(null);
        codeButtonView = null;
    }
}
