/*
 * Connects a CourseViewHolder's five view fields to the matching children of an inflated course
 * row, and clears them again. The constructor looks up each view by resource id under the given
 * root and stores it in the holder. unbind drops the holder reference and nulls those fields, and
 * can succeed only once per binding.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class MyCollectionMainListAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  public MyCollectionMainListAdapter.CourseViewHolder target;

  @UiThread
  public MyCollectionMainListAdapter$CourseViewHolder_ViewBinding(
      MyCollectionMainListAdapter.CourseViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils raises an IllegalStateException quoting the
    // field description if the id is absent from source or its view is of another type.
    target.cbMyCollectionCourseEditSelect = Utils.findRequiredViewAsType(source, R.id.cb_my_collection_course_edit_select, "field 'cbMyCollectionCourseEditSelect'", CheckBox.class);
    target.tvCourseLayoutSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_subtitle, "field 'tvCourseLayoutSubtitle'", TextView.class);
    target.tvCourseLayoutPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_price, "field 'tvCourseLayoutPrice'", TextView.class);
    target.tvCourseLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_title, "field 'tvCourseLayoutTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_course_layout_map, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionMainListAdapter.CourseViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbMyCollectionCourseEditSelect = null;
    target.tvCourseLayoutSubtitle = null;
    target.tvCourseLayoutPrice = null;
    target.tvCourseLayoutTitle = null;
    target.ivCover = null;
  }
}
