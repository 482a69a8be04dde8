/*
 * Butter Knife binding for the operations center screen. It finds the three agreement rows in the
 * source view and gives each a debouncing click listener that passes the clicked view to the
 * activity's onViewClicked. The rows are kept in fields so that unbind can detach those listeners.
 * Unbinding also drops the views, so neither the views nor the listeners keep the activity
 * reachable after unbind.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class OperationsCenterActivity_ViewBinding implements Unbinder {
    public OperationsCenterActivity target;

    public View userAgreementView;
    public View privacyAgreementView;
    public View punishmentPublicityView;

    @UiThread
    public OperationsCenterActivity_ViewBinding(OperationsCenterActivity target, View source) {
        this.target = target;

        View view;
        // The row is required; if it is missing, Butter Knife throws and the quoted method name
        // appears in the error.
        view = Utils.findRequiredView(source, R.id.rl_operations_center_user_agreement, "method 'onViewClicked'");
        userAgreementView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap loads the article once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_operations_center_privacy_agreement, "method 'onViewClicked'");
        privacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_operations_center_punishment_publicity, "method 'onViewClicked'");
        punishmentPublicityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is an anonymous class that holds the activity, so it is removed from the
        // view before the reference is dropped.
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyAgreementView.setOnClickListener(null);
        privacyAgreementView = null;
        punishmentPublicityView.setOnClickListener(null);
        punishmentPublicityView = null;
    }
}
