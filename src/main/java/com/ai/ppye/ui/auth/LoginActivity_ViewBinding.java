/*
 * Wires a LoginActivity to its inflated layout. The constructor looks up twelve views by id and
 * stores eleven of them in the activity's fields. It attaches debounced click listeners to nine
 * views, and every listener forwards to target.onViewClicked, which tells the clicks apart by view
 * id. The views that carry listeners are also kept in this object's own fields, so that unbind can
 * detach the listeners later. The constructor runs on the UI thread once the layout exists, and
 * unbind is the single matching teardown; calling it a second time throws.
 */
package com.ai.ppye.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, and unbind treats null here as proof that it
     * has already run.
     */
    public LoginActivity target;

    /**
     * Each of these holds a view that received a click listener, so that unbind can remove that
     * listener again.
     */
    public View viewTvLogin;
    public View viewTvForgert;
    public View viewBtLogin;
    public View viewIvQq;
    public View viewIvWechat;
    public View viewTvUseragreemnet;
    public View viewTvPrivacy;
    public View viewBtCode;
    public View viewTvRight;

    /**
     * source is the root that is searched. A required lookup throws an exception naming the field
     * when the id is absent, and castView throws when the view is not of the requested class. A
     * layout change therefore fails here at bind time rather than later at a null access.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused scratch reference: each block finds a view once, casts it into the target field,
        // remembers it, then attaches the listener.
        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
        target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
        viewTvLogin = view;
        // The listener captures the final target. The debouncing base class drops further clicks
        // on any debounced view until a runnable it posts to the main thread has run, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgert, "field 'mTvForgert' and method 'onViewClicked'");
        target.mTvForgert = Utils.castView(view, R.id.tv_forgert, "field 'mTvForgert'", TextView.class);
        viewTvForgert = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
        target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
        viewBtLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox is bound as a field only, with no listener, so there is no matching view
        // field here to clear in unbind; the same holds for the two edit texts.
        target.mRbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mRbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'mLlQq' and method 'onViewClicked'");
        target.mLlQq = Utils.castView(view, R.id.iv_qq, "field 'mLlQq'", ImageView.class);
        viewIvQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'mLlWechat' and method 'onViewClicked'");
        target.mLlWechat = Utils.castView(view, R.id.iv_wechat, "field 'mLlWechat'", ImageView.class);
        viewIvWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_useragreemnet, "field 'mTvUseragreemnet' and method 'onViewClicked'");
        target.mTvUseragreemnet = Utils.castView(view, R.id.tv_useragreemnet, "field 'mTvUseragreemnet'", TextView.class);
        viewTvUseragreemnet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy' and method 'onViewClicked'");
        target.mTvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
        viewTvPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_code, "field 'mBtCode' and method 'onViewClicked'");
        target.mBtCode = Utils.castView(view, R.id.bt_code, "field 'mBtCode'", BGButton.class);
        viewBtCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_right is looked up only for its click handler, so the activity gets no field for it
        // and the reference lives solely in viewTvRight.
        viewTvRight = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        viewTvRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling this.target first makes any later call throw instead of
        // clearing twice.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields means the activity no longer refers to these views
        // after unbinding.
        target.mEtPhone = null;
        target.mTvLogin = null;
        target.mTvForgert = null;
        target.mBtLogin = null;
        target.mRbAgree = null;
        target.mLlQq = null;
        target.mLlWechat = null;
        target.mTvUseragreemnet = null;
        target.mTvPrivacy = null;
        target.mEtCode = null;
        target.mBtCode = null;

        // The anonymous listeners hold the activity, so a view that outlives it would keep it
        // reachable if its listener stayed attached. Every view field is non-null here, because
        // the constructor either set all of them or threw.
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvForgert.setOnClickListener(null);
        viewTvForgert = null;
        viewBtLogin.setOnClickListener(null);
        viewBtLogin = null;
        viewIvQq.setOnClickListener(null);
        viewIvQq = null;
        viewIvWechat.setOnClickListener(null);
        viewIvWechat = null;
        viewTvUseragreemnet.setOnClickListener(null);
        viewTvUseragreemnet = null;
        viewTvPrivacy.setOnClickListener(null);
        viewTvPrivacy = null;
        viewBtCode.setOnClickListener(null);
        viewBtCode = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
