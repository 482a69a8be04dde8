/*
 * Looks up the views of the evaluation screen in the given root view and stores each one in a
 * public field of ViewEvaluationActivity, then routes taps on the release button to the activity's
 * onClick. The constructor has to run before the activity touches any of those fields. unbind
 * reverses every step and works only once: it clears the activity reference, so a second call
 * finds it null and throws. releaseButton is kept so that unbind can detach the click listener.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.willy.ratingbar.BaseRatingBar;

public class ViewEvaluationActivity_ViewBinding implements Unbinder {
  public ViewEvaluationActivity activity;

  public View releaseButton;

  @UiThread
  public ViewEvaluationActivity_ViewBinding(ViewEvaluationActivity activity, View view) {
    this.activity = activity;
    // Each lookup throws an exception that names the field when the id is absent from the layout
    // or the view has a different type, so a layout that lacks any of these views fails here at
    // bind time.
    activity.pViewEvaluationStatusTv = Utils.findRequiredViewAsType(view, R.id.tv_view_evaluation_status, "field 'pViewEvaluationStatusTv'", TextView.class);
    activity.pCourseLayoutMapIv = Utils.findRequiredViewAsType(view, R.id.iv_course_layout_map, "field 'pCourseLayoutMapIv'", ImageView.class);
    activity.pCourseLayoutTitleTv = Utils.findRequiredViewAsType(view, R.id.tv_course_layout_title, "field 'pCourseLayoutTitleTv'", TextView.class);
    activity.pCourseLayoutSubtitleTv = Utils.findRequiredViewAsType(view, R.id.tv_course_layout_subtitle, "field 'pCourseLayoutSubtitleTv'", TextView.class);
    activity.pViewEvaluationContentTv = Utils.findRequiredViewAsType(view, R.id.tv_view_evaluation_content, "field 'pViewEvaluationContentTv'", TextView.class);
    activity.pViewEvaluationFailureReasonRl = Utils.findRequiredViewAsType(view, R.id.rl_view_evaluation_failure_reason, "field 'pViewEvaluationFailureReasonRl'", RelativeLayout.class);
    activity.pViewEvaluationFailureReasonTv = Utils.findRequiredViewAsType(view, R.id.tv_view_evaluation_failure_reason, "field 'pViewEvaluationFailureReasonTv'", TextView.class);
    activity.pViewEvaluationRatingRab = Utils.findRequiredViewAsType(view, R.id.rab_view_evaluation_rating, "field 'pViewEvaluationRatingRab'", BaseRatingBar.class);
    activity.pViewEvaluationListRv = Utils.findRequiredViewAsType(view, R.id.rv_view_evaluation_list, "field 'pViewEvaluationListRv'", RecyclerView.class);
    // The parameter is reused to hold the button because none of the remaining steps need the root
    // view.
    view = Utils.findRequiredView(view, R.id.btn_view_evaluation_release, "method 'onClick'");
    releaseButton = view;
    // DebouncingOnClickListener passes each accepted tap to doClick, and doClick forwards it to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewEvaluationActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference marks the binding as spent, which is the state the null check above
    // detects.
    this.activity = null;
    activity.pViewEvaluationStatusTv = null;
    activity.pCourseLayoutMapIv = null;
    activity.pCourseLayoutTitleTv = null;
    activity.pCourseLayoutSubtitleTv = null;
    activity.pViewEvaluationContentTv = null;
    activity.pViewEvaluationFailureReasonRl = null;
    activity.pViewEvaluationFailureReasonTv = null;
    activity.pViewEvaluationRatingRab = null;
    activity.pViewEvaluationListRv = null;

    // Removing the listener drops the anonymous class's reference to the activity captured in the
    // constructor.
    releaseButton.setOnClickListener(null);
    releaseButton = null;
  }
}
