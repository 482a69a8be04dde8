/*
 * Binds AnswerFragment's list and refresh views by id when constructed, failing if either is
 * missing from source. unbind nulls both fields and target, so calling it a second time throws.
 */
package com.ai.ppye.ui.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class AnswerFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses it to detect a repeated call.
     */
    private AnswerFragment target;

    @UiThread
    public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
        this.target = target;

        // Field names are passed so a missing or mistyped view reports which field failed.
        target.pAnswerListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pAnswerListRv'", RecyclerView.class);
        target.pAnswerListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pAnswerListRefreshCrv'", CoustomRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pAnswerListRv = null;
        target.pAnswerListRefreshCrv = null;
    }
}
