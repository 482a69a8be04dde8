/*
 * Wires the popup's three menu entries to TeamHelpCenterPopupWindow.onClick, each through a
 * debouncing listener that drops rapid repeat clicks. The views are kept in fields only so unbind
 * can detach their listeners later. unbind is meant to run once; a second call throws.
 */
package com.ai.ppye.ui.message.ppw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class TeamHelpCenterPopupWindow_ViewBinding implements Unbinder {

    public TeamHelpCenterPopupWindow target;
    public View feedbackView;
    public View aboutUsView;
    public View operationsCenterView;

    @UiThread
    public TeamHelpCenterPopupWindow_ViewBinding(TeamHelpCenterPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the bound method, if the id is
        // absent from the inflated layout.
        view = Utils.findRequiredView(source, R.id.tv_team_help_center_feedback,
                "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_team_help_center_about_us,
                "method 'onClick'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_team_help_center_operations_center,
                "method 'onClick'");
        operationsCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            // Removing each listener drops the anonymous listener's reference to the popup before
            // the view field is cleared.
            feedbackView.setOnClickListener(null);
            feedbackView = null;
            aboutUsView.setOnClickListener(null);
            aboutUsView = null;
            operationsCenterView.setOnClickListener(null);
            operationsCenterView = null;
        }
    }
}
