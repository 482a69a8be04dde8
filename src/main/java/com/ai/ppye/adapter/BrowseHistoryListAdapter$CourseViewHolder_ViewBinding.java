/*
 * Connects the price text view of the plain course row to the holder by its layout id. unbind
 * nulls that field again and drops the holder reference.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class BrowseHistoryListAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  public BrowseHistoryListAdapter.CourseViewHolder target;

  @UiThread
  public BrowseHistoryListAdapter$CourseViewHolder_ViewBinding(BrowseHistoryListAdapter.CourseViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a TextView.
    target.pCourseLayoutPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_price, "field 'pCourseLayoutPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryListAdapter.CourseViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pCourseLayoutPriceTv = null;
  }
}
