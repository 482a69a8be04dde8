/*
 * Connects the image and text views of a course-category row to the
 * StudyClassifyListAdapter.ViewHolder fields, and fails at construction if either ID is missing or
 * the view has another type. unbind nulls both fields and the holder reference.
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

public class StudyClassifyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudyClassifyListAdapter.ViewHolder holder;

  @UiThread
  public StudyClassifyListAdapter$ViewHolder_ViewBinding(StudyClassifyListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyClassifyListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference before the fields makes any repeated unbind fail at the check above
    // instead of running twice.
    this.holder = null;

    holder.mIvImage = null;
    holder.mTvContent = null;
  }
}
