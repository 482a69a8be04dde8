/*
 * Fills AddEvaluationActivity's six view fields by id, checking each view's type, and sends
 * release-button clicks to the activity's onClick through a debouncing listener. unbind clears
 * those fields and the button listener and may be called only once.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.willy.ratingbar.BaseRatingBar;

public class AddEvaluationActivity_ViewBinding implements Unbinder {

    public AddEvaluationActivity target;
    public View releaseButtonView;

    @UiThread
    public AddEvaluationActivity_ViewBinding(AddEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing or the view is not of the given class.
        target.pCourseLayoutMapIv = Utils.findRequiredViewAsType(source, R.id.iv_course_layout_map,
                "field 'pCourseLayoutMapIv'", ImageView.class);
        target.pCourseLayoutTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_title,
                "field 'pCourseLayoutTitleTv'", TextView.class);
        target.pCourseLayoutSubtitleTv = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_subtitle,
                "field 'pCourseLayoutSubtitleTv'", TextView.class);
        target.pAddEvaluationContentEt = Utils.findRequiredViewAsType(source, R.id.et_add_evaluation_content,
                "field 'pAddEvaluationContentEt'", EditText.class);
        target.pRabAddEvaluationRating = Utils.findRequiredViewAsType(source, R.id.rab_add_evaluation_rating,
                "field 'pRabAddEvaluationRating'", BaseRatingBar.class);
        target.pAddEvaluationListRv = Utils.findRequiredViewAsType(source, R.id.rv_add_evaluation_list,
                "field 'pAddEvaluationListRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_evaluation_release,
                "method 'onClick'");
        // The button is kept so unbind can remove its listener later.
        releaseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable for clearing its fields after this.target is
        // nulled.
        AddEvaluationActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeat call fails.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.pCourseLayoutMapIv = null;
            target.pCourseLayoutTitleTv = null;
            target.pCourseLayoutSubtitleTv = null;
            target.pAddEvaluationContentEt = null;
            target.pRabAddEvaluationRating = null;
            target.pAddEvaluationListRv = null;

            // Detaching the listener removes the button's reference back to the activity.
            releaseButtonView.setOnClickListener(null);
            releaseButtonView = null;
        }
    }
}
