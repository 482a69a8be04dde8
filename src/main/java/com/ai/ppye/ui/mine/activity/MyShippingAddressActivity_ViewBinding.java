/*
 * Connects MyShippingAddressActivity to its layout. It looks up the swipe layout and the list by
 * id and assigns them to the activity's fields. It also routes taps on the add button to
 * onViewClicked. unbind clears the fields and removes the click listener, and it may run only
 * once.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class MyShippingAddressActivity_ViewBinding implements Unbinder {
    public MyShippingAddressActivity target;

    /**
     * Kept so unbind can remove the listener it set.
     */
    public View addButtonView;

    @UiThread
    public MyShippingAddressActivity_ViewBinding(final MyShippingAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout, naming the field in
        // the message.
        target.pSrlMyShippingAddressRefresh = Utils.findRequiredViewAsType(source, R.id.srl_my_shipping_address_refresh, "field 'pSrlMyShippingAddressRefresh'", SwipeRefreshLayout.class);
        target.pRvMyShippingAddressList = Utils.findRequiredViewAsType(source, R.id.rv_my_shipping_address_list, "field 'pRvMyShippingAddressList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_my_shipping_address_add, "method 'onViewClicked'");
        addButtonView = view;
        // The debouncing listener drops a quick second tap, so a double tap does not open the add
        // screen twice.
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
        MyShippingAddressActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pSrlMyShippingAddressRefresh = null;
        target.pRvMyShippingAddressList = null;

        addButtonView.setOnClickListener(null);
        addButtonView = null;
    }
}
