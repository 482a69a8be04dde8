/*
 * Connects SelectCouponPopupView to its layout. It finds the close button, refresh layout and
 * list, stores them in the target, and routes close-button clicks to onViewClicked. unbind clears
 * all of these in one step and may be called only once.
 */
package com.ai.ppye.ppw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCouponPopupView_ViewBinding implements Unbinder {
    public SelectCouponPopupView target;

    /**
     * Kept only so unbind can remove the click listener set here.
     */
    public View closeButton;

    @UiThread
    public SelectCouponPopupView_ViewBinding(SelectCouponPopupView target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View, so the same view is both cast into the field and given
        // the listener.
        view = Utils.findRequiredView(source, R.id.ib_select_coupon_close, "field 'pIbSelectCouponClose' and method 'onViewClicked'");
        target.pIbSelectCouponClose = Utils.castView(view, R.id.ib_select_coupon_close, "field 'pIbSelectCouponClose'", ImageButton.class);
        closeButton = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one, so
        // rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.pSrlSelectCouponRefresh = Utils.findRequiredViewAsType(source, R.id.srl_select_coupon_refresh, "field 'pSrlSelectCouponRefresh'", SmartRefreshLayout.class);
        target.pRvSelectCoupon = Utils.findRequiredViewAsType(source, R.id.rv_select_coupon, "field 'pRvSelectCoupon'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCouponPopupView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, so a second call throws instead of
        // clearing twice.
        this.target = null;

        target.pIbSelectCouponClose = null;
        target.pSrlSelectCouponRefresh = null;
        target.pRvSelectCoupon = null;

        // Removing the listener drops the anonymous class's reference to the target.
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
