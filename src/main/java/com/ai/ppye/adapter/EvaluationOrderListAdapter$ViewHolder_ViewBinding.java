/*
 * Wires an EvaluationOrderListAdapter.ViewHolder to its row view. The constructor looks up six
 * child views by id, stores them in the holder's fields, and routes clicks on the two valuation
 * text views to the holder's onClick. unbind reverses this: it clears the fields and detaches both
 * listeners. It works once per binding, because a second call finds target already null and
 * throws.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class EvaluationOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {

    public EvaluationOrderListAdapter.ViewHolder target;
    /**
     * The two clickable views are also kept here, so unbind can still remove their listeners after
     * the holder's fields are nulled.
     */
    public View valuationView;
    public View viewValuationView;

    @UiThread
    public EvaluationOrderListAdapter$ViewHolder_ViewBinding(EvaluationOrderListAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each required lookup throws if the id is missing from the row layout or the view has
        // another type; the quoted text names the field in that error.
        target.pCourseLayoutMapIv = Utils.findRequiredViewAsType(view, R.id.iv_course_layout_map, "field 'pCourseLayoutMapIv'", ImageView.class);
        target.pCourseLayoutTitleTv = Utils.findRequiredViewAsType(view, R.id.tv_course_layout_title, "field 'pCourseLayoutTitleTv'", TextView.class);
        target.pCourseLayoutSubtitleTv = Utils.findRequiredViewAsType(view, R.id.tv_course_layout_subtitle, "field 'pCourseLayoutSubtitleTv'", TextView.class);
        // One lookup serves both the field and the click binding, so the description names both;
        // the raw View is cast afterwards to fill the field.
        View valuation = Utils.findRequiredView(view, R.id.tv_course_layout_valuation, "field 'pCourseLayoutValuationTv' and method 'onClick'");
        target.pCourseLayoutValuationTv = Utils.castView(valuation, R.id.tv_course_layout_valuation, "field 'pCourseLayoutValuationTv'", TextView.class);
        valuationView = valuation;
        // The debouncing listener ignores further clicks until the main thread has finished
        // handling the first one, so a quick double tap reaches onClick once.
        valuation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewValuation = Utils.findRequiredView(view, R.id.tv_course_layout_view_valuation, "field 'pCourseLayoutViewValuationTv' and method 'onClick'");
        target.pCourseLayoutViewValuationTv = Utils.castView(viewValuation, R.id.tv_course_layout_view_valuation, "field 'pCourseLayoutViewValuationTv'", TextView.class);
        viewValuationView = viewValuation;
        viewValuation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.pCourseLayoutPriceTv = Utils.findRequiredViewAsType(view, R.id.tv_course_layout_price, "field 'pCourseLayoutPriceTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationOrderListAdapter.ViewHolder viewHolder = target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that any later call fails the check above.
        target = null;
        viewHolder.pCourseLayoutMapIv = null;
        viewHolder.pCourseLayoutTitleTv = null;
        viewHolder.pCourseLayoutSubtitleTv = null;
        viewHolder.pCourseLayoutValuationTv = null;
        viewHolder.pCourseLayoutViewValuationTv = null;
        viewHolder.pCourseLayoutPriceTv = null;
        valuationView.setOnClickListener(null);
        valuationView = null;
        viewValuationView.setOnClickListener(null);
        viewValuationView = null;
    }
}
