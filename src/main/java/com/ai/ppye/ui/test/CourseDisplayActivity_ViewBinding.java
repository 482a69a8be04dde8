/*
 * Connects the course-display screen's views to fields on a CourseDisplayActivity and sends clicks
 * on its three image buttons to the activity's onViewClicked. The constructor finds each view by
 * id under the given source view, casts it to its widget type and stores it on the target. The
 * three clickable views are also kept here so that unbind can detach their listeners later. unbind
 * clears all these references and may run only once per instance, because a second call throws.
 */
package com.ai.ppye.ui.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class CourseDisplayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how unbind recognises bindings that were already
   * cleared.
   */
  public CourseDisplayActivity target;

  /**
   * Kept only so unbind can remove this button's click listener; the play and next fields below
   * serve the same purpose.
   */
  public View viewCourseDisplayPre;

  public View viewCourseDisplayPlay;

  public View viewCourseDisplayNext;

  /**
   * Every findRequired call throws if its id is missing from the layout or the view has the wrong
   * type, so the layout must contain all nine ids. The quoted descriptions only name the field in
   * that error message.
   */
  @UiThread
  public CourseDisplayActivity_ViewBinding(final CourseDisplayActivity target, View source) {
    this.target = target;

    target.pTvCourseDisplayTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_display_title, "field 'pTvCourseDisplayTitle'", TextView.class);
    target.pSbCourseDisplayProgressBar = Utils.findRequiredViewAsType(source, R.id.sb_course_display_progress_bar, "field 'pSbCourseDisplayProgressBar'", SeekBar.class);
    target.pTvCourseDisplayProgress = Utils.findRequiredViewAsType(source, R.id.tv_course_display_progress, "field 'pTvCourseDisplayProgress'", TextView.class);
    target.pTvCourseDisplayDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_display_duration, "field 'pTvCourseDisplayDuration'", TextView.class);
    View view;
    // The button is first fetched as a plain View so that one reference can be both cast into the
    // typed field and given the click listener.
    view = Utils.findRequiredView(source, R.id.ib_course_display_pre, "field 'pIbCourseDisplayPre' and method 'onViewClicked'");
    target.pIbCourseDisplayPre = Utils.castView(view, R.id.ib_course_display_pre, "field 'pIbCourseDisplayPre'", ImageButton.class);
    viewCourseDisplayPre = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons call the same method, so the activity must tell them apart, for
        // example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_course_display_play, "field 'pIbCourseDisplayPlay' and method 'onViewClicked'");
    target.pIbCourseDisplayPlay = Utils.castView(view, R.id.ib_course_display_play, "field 'pIbCourseDisplayPlay'", ImageButton.class);
    viewCourseDisplayPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_course_display_next, "field 'pIbCourseDisplayNext' and method 'onViewClicked'");
    target.pIbCourseDisplayNext = Utils.castView(view, R.id.ib_course_display_next, "field 'pIbCourseDisplayNext'", ImageButton.class);
    viewCourseDisplayNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pIvCourseDisplayCover = Utils.findRequiredViewAsType(source, R.id.iv_course_display_cover, "field 'pIvCourseDisplayCover'", ImageView.class);
    target.pRvCourseDisplayList = Utils.findRequiredViewAsType(source, R.id.rv_course_display_list, "field 'pRvCourseDisplayList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDisplayActivity target = this.target;
    // The null check makes a second unbind fail fast instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pTvCourseDisplayTitle = null;
    target.pSbCourseDisplayProgressBar = null;
    target.pTvCourseDisplayProgress = null;
    target.pTvCourseDisplayDuration = null;
    target.pIbCourseDisplayPre = null;
    target.pIbCourseDisplayPlay = null;
    target.pIbCourseDisplayNext = null;
    target.pIvCourseDisplayCover = null;
    target.pRvCourseDisplayList = null;

    // Removing each listener drops the anonymous listener that holds a reference to the activity.
    viewCourseDisplayPre.setOnClickListener(null);
    viewCourseDisplayPre = null;
    viewCourseDisplayPlay.setOnClickListener(null);
    viewCourseDisplayPlay = null;
    viewCourseDisplayNext.setOnClickListener(null);
    viewCourseDisplayNext = null;
  }
}
