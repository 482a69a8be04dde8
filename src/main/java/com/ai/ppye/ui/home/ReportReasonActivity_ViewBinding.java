/*
 * Wires the report screen's views into the activity: the tag layout and the text box as fields,
 * and the report button both as a field and as the trigger for onViewClicked. The button view is
 * also kept here, so unbind can detach its click listener after clearing the activity's fields.
 * Calling unbind a second time throws, because target is nulled on the first call.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 举报原因；
 */

public class ReportReasonActivity_ViewBinding implements Unbinder {
    public ReportReasonActivity target;
    public View reportButtonView;

    @UiThread
    public ReportReasonActivity_ViewBinding(ReportReasonActivity target, View source) {
        this.target = target;

        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_report, "field 'mBtReport' and method 'onViewClicked'");
        target.mBtReport = Utils.castView(view, R.id.bt_report, "field 'mBtReport'", BGButton.class);
        reportButtonView = view;
        // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, which
        // keeps a fast double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportReasonActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tagFlowLayout = null;
        target.mEtContent = null;
        target.mBtReport = null;

        // Removing the listener stops a late click from calling into the activity whose fields
        // were just cleared.
        reportButtonView.setOnClickListener(null);
        reportButtonView = null;
    }
}
