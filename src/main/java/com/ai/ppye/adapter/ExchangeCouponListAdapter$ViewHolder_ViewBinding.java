/*
 * Looks up the eight text views of a coupon row by id and stores them in an
 * ExchangeCouponListAdapter.ViewHolder. unbind nulls those fields so the holder no longer holds
 * the row's views. No listeners are attached here; the adapter sets the receive button's listener
 * itself each time a row is bound.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ExchangeCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which sets it to null.
     */
    public ExchangeCouponListAdapter.ViewHolder target;

    @UiThread
    public ExchangeCouponListAdapter$ViewHolder_ViewBinding(ExchangeCouponListAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each required lookup throws when the id is absent from the row layout or the view is not
        // a TextView; the quoted field name appears in that error.
        target.pExchangeCouponSymbolTv = Utils.findRequiredViewAsType(view, R.id.tv_coupon_layout_symbol, "field 'pExchangeCouponSymbolTv'", TextView.class);
        target.pExchangeCouponAmountTv = Utils.findRequiredViewAsType(view, R.id.tv_coupon_layout_amount, "field 'pExchangeCouponAmountTv'", TextView.class);
        target.pExchangeCouponFullAmountTv = Utils.findRequiredViewAsType(view, R.id.tv_coupon_layout_full_amount, "field 'pExchangeCouponFullAmountTv'", TextView.class);
        target.pExchangeCouponNameTv = Utils.findRequiredViewAsType(view, R.id.tv_coupon_layout_name, "field 'pExchangeCouponNameTv'", TextView.class);
        target.pExchangeCouponTheTermTv = Utils.findRequiredViewAsType(view, R.id.tv_coupon_layout_the_term, "field 'pExchangeCouponTheTermTv'", TextView.class);
        target.pExchangeCouponStatusTv = Utils.findRequiredViewAsType(view, R.id.tv_coupon_layout_status, "field 'pExchangeCouponStatusTv'", TextView.class);
        target.pExchangeCouponRequiredAmountTv = Utils.findRequiredViewAsType(view, R.id.tv_coupon_layout_required_amount, "field 'pExchangeCouponRequiredAmountTv'", TextView.class);
        target.pExchangeCouponReceiveTv = Utils.findRequiredViewAsType(view, R.id.tv_coupon_layout_receive, "field 'pExchangeCouponReceiveTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeCouponListAdapter.ViewHolder viewHolder = target;
        // A binding can be cleared only once: target is nulled just below, so a second unbind
        // throws here.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        viewHolder.pExchangeCouponSymbolTv = null;
        viewHolder.pExchangeCouponAmountTv = null;
        viewHolder.pExchangeCouponFullAmountTv = null;
        viewHolder.pExchangeCouponNameTv = null;
        viewHolder.pExchangeCouponTheTermTv = null;
        viewHolder.pExchangeCouponStatusTv = null;
        viewHolder.pExchangeCouponRequiredAmountTv = null;
        viewHolder.pExchangeCouponReceiveTv = null;
    }
}
