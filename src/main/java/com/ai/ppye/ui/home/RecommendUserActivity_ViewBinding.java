/*
 * Binds the refresh layout and the recycler view from the inflated view tree into the activity's
 * fields, and clears them again on unbind. Both lookups are required, so a layout missing either
 * id fails at bind time instead of leaving a null field.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class RecommendUserActivity_ViewBinding implements Unbinder {
    public RecommendUserActivity target;

    @UiThread
    public RecommendUserActivity_ViewBinding(RecommendUserActivity target, View source) {
        this.target = target;

        target.pSrlRecommendUserRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recommend_user_refresh, "field 'pSrlRecommendUserRefresh'", SwipeRefreshLayout.class);
        target.pRvRecommendUserList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_user_list, "field 'pRvRecommendUserList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendUserActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields are cleared makes the guard above reject a second
        // unbind.
        this.target = null;

        target.pSrlRecommendUserRefresh = null;
        target.pRvRecommendUserList = null;
    }
}
