/*
 * Attaches the single star ImageView of a CourseLevelAdapter.ViewHolder from its row, and detaches
 * it again in unbind.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class CourseLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CourseLevelAdapter.ViewHolder holder;

  @UiThread
  public CourseLevelAdapter$ViewHolder_ViewBinding(CourseLevelAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws if iv_image is missing from the row or isn't an ImageView.
    holder.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLevelAdapter.ViewHolder holder = this.holder;
    // unbind works only once: the first call nulls the holder reference, so a later call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.iv_image = null;
  }
}
