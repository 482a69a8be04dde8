/*
 * Finds the fragment's RecyclerView and CoustomRefreshView in a given view by id and assigns them
 * to its fields, then clears those fields on unbind. The fragment fields can be used only between
 * construction and unbind.
 */
package com.ai.ppye.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class MyReleaseArticleFragment_ViewBinding implements Unbinder {
    public MyReleaseArticleFragment target;

    @UiThread
    public MyReleaseArticleFragment_ViewBinding(MyReleaseArticleFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.pRvRefreshSingleListLayoutList = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pRvRefreshSingleListLayoutList'", RecyclerView.class);
        target.pCrvRefreshSingleListLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pCrvRefreshSingleListLayoutRefresh'", CoustomRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReleaseArticleFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pRvRefreshSingleListLayoutList = null;
        target.pCrvRefreshSingleListLayoutRefresh = null;
    }
}
