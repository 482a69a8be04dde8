/*
 * Wires VaccineDetailsActivity's layout to its fields and click handler. The constructor finds
 * each required view by id in source, assigns it to the matching activity field, and gives the
 * date and reminder views a debouncing listener that forwards to onViewClicked. unbind undoes this
 * in reverse: it clears the fields and listeners and nulls target, so a second call throws.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class VaccineDetailsActivity_ViewBinding implements Unbinder {
    private VaccineDetailsActivity target;

    /**
     * Kept separately so unbind can detach the listeners even after the activity's fields are
     * nulled.
     */
    private View viewVaccineDetailsDate;
    private View viewRemindTime;

    @UiThread
    public VaccineDetailsActivity_ViewBinding(final VaccineDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvVaccineDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_details_name, "field 'tvVaccineDetailsName'", TextView.class);
        target.tvVaccineDetailsFeatures = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_details_features, "field 'tvVaccineDetailsFeatures'", TextView.class);
        // Looked up untyped first so the same View can be both cast into the field and given a
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_vaccine_details_date, "field 'tvVaccineDetailsDate' and method 'onViewClicked'");
        target.tvVaccineDetailsDate = Utils.castView(view, R.id.tv_vaccine_details_date, "field 'tvVaccineDetailsDate'", TextView.class);
        viewVaccineDetailsDate = view;
        // The debouncing listener collapses rapid repeated clicks, so a double tap opens the
        // picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_remind_time, "field 'tvRemindTime' and method 'onViewClicked'");
        target.tvRemindTime = Utils.castView(view, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
        viewRemindTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VaccineDetailsActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVaccineDetailsName = null;
        target.tvVaccineDetailsFeatures = null;
        target.tvVaccineDetailsDate = null;
        target.tvDesc = null;
        target.tvRemindTime = null;

        // Removing the listeners drops the views' references back to the activity through the
        // anonymous listeners.
        viewVaccineDetailsDate.setOnClickListener(null);
        viewVaccineDetailsDate = null;
        viewRemindTime.setOnClickListener(null);
        viewRemindTime = null;
    }
}
