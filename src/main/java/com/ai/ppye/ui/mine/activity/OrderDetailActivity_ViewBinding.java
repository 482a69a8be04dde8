/*
 * Connects OrderDetailActivity to its layout. It looks up the swipe layout and the order list by
 * id and assigns them to the activity's fields, throwing if either id is missing. No click
 * listeners are set here. unbind nulls both fields and may run only once.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    public OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        target.pSrlOrderDetailRefresh = Utils.findRequiredViewAsType(source, R.id.srl_order_detail_refresh, "field 'pSrlOrderDetailRefresh'", SwipeRefreshLayout.class);
        target.pRvOrderDetailList = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_list, "field 'pRvOrderDetailList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pSrlOrderDetailRefresh = null;
        target.pRvOrderDetailList = null;
    }
}
