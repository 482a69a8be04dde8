/*
 * Fills the category activity's refresh layout and list fields from the inflated view tree, and
 * clears them again in unbind.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrindingEarsCategoryOneActivity_ViewBinding implements Unbinder {
    public GrindingEarsCategoryOneActivity activity;

    @UiThread
    public GrindingEarsCategoryOneActivity_ViewBinding(GrindingEarsCategoryOneActivity target, View source) {
        this.activity = target;
        // These are required lookups: a missing ID or a wrong view type fails here, and the quoted
        // field name goes into the error message.
        target.pSrlGrindingEarsCategoryOneRefresh = Utils.findRequiredViewAsType(source, R.id.srl_grinding_ears_category_one_refresh, "field 'pSrlGrindingEarsCategoryOneRefresh'", SmartRefreshLayout.class);
        target.pRvGrindingEarsCategoryOneClass = Utils.findRequiredViewAsType(source, R.id.rv_grinding_ears_category_one_class, "field 'pRvGrindingEarsCategoryOneClass'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrindingEarsCategoryOneActivity target = this.activity;
        // unbind may run only once. The activity reference is cleared first, so a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.pSrlGrindingEarsCategoryOneRefresh = null;
        target.pRvGrindingEarsCategoryOneClass = null;
    }
}
