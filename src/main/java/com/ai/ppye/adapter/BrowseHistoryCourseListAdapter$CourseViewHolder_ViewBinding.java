/*
 * Connects the four views of the plain course row (cover image, title, subtitle and price) to the
 * holder's fields by their layout ids. unbind clears the same four fields and drops the holder
 * reference.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class BrowseHistoryCourseListAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  public BrowseHistoryCourseListAdapter.CourseViewHolder target;

  @UiThread
  public BrowseHistoryCourseListAdapter$CourseViewHolder_ViewBinding(BrowseHistoryCourseListAdapter.CourseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class, with
    // the quoted field name in the message.
    target.ivCourseLayoutMap = Utils.findRequiredViewAsType(source, R.id.iv_course_layout_map, "field 'ivCourseLayoutMap'", ImageView.class);
    target.tvCourseLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_title, "field 'tvCourseLayoutTitle'", TextView.class);
    target.tvCourseLayoutSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_subtitle, "field 'tvCourseLayoutSubtitle'", TextView.class);
    target.tvCourseLayoutPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_price, "field 'tvCourseLayoutPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryCourseListAdapter.CourseViewHolder target = this.target;
    // The first unbind sets target to null, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseLayoutMap = null;
    target.tvCourseLayoutTitle = null;
    target.tvCourseLayoutSubtitle = null;
    target.tvCourseLayoutPrice = null;
  }
}
