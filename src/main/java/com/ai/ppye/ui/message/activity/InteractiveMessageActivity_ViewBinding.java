/*
 * Butter Knife binding for the interactive message screen. It finds the list and refresh views in
 * the given source view and stores them in the activity's fields. unbind later clears those fields
 * so the activity no longer references the views.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class InteractiveMessageActivity_ViewBinding implements Unbinder {
    public InteractiveMessageActivity target;

    @UiThread
    public InteractiveMessageActivity_ViewBinding(InteractiveMessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted field name appears in that error.
        target.pInteractiveMessageListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pInteractiveMessageListRv'", RecyclerView.class);
        target.pInteractiveMessageListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pInteractiveMessageListRefreshCrv'", CoustomRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InteractiveMessageActivity target = this.target;
        // A second unbind call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pInteractiveMessageListRv = null;
        target.pInteractiveMessageListRefreshCrv = null;
    }
}
