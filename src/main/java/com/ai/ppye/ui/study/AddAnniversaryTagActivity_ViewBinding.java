/*
 * Finds the activity's RecyclerView and the tv_right view in a given view by id. It assigns the
 * list to the activity, and routes clicks on tv_right to onViewClicked. unbind clears the field
 * and removes the click listener, and throws if called a second time.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class AddAnniversaryTagActivity_ViewBinding implements Unbinder {
    public AddAnniversaryTagActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    public View rightView;

    @UiThread
    public AddAnniversaryTagActivity_ViewBinding(final AddAnniversaryTagActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        rightView = view;
        // Butter Knife's debouncing listener drops extra clicks that arrive straight after one
        // already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAnniversaryTagActivity target = this.target;
        // The target is cleared before its fields, so a repeat call fails here instead of touching
        // rightView again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        rightView.setOnClickListener(null);
        rightView = null;
    }
}
