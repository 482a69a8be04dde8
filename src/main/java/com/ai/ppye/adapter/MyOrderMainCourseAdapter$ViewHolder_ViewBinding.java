/*
 * Links the view holder of MyOrderMainCourseAdapter to its item layout. The constructor finds an
 * image view and two text views in the item's root view by resource id and stores them in the
 * holder. unbind sets them back to null. The binding keeps the holder so that unbind can reach it,
 * so unbind only works after construction, and only once.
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

public class MyOrderMainCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyOrderMainCourseAdapter.ViewHolder viewHolder;

  @UiThread
  public MyOrderMainCourseAdapter$ViewHolder_ViewBinding(MyOrderMainCourseAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Each lookup throws if source lacks the id or the view has another type.
    viewHolder.pCourseLayoutMapIv = Utils.findRequiredViewAsType(source, R.id.iv_course_layout_map, "field 'pCourseLayoutMapIv'", ImageView.class);
    viewHolder.pCourseLayoutTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_title, "field 'pCourseLayoutTitleTv'", TextView.class);
    viewHolder.pCourseLayoutSubtitleTv = Utils.findRequiredViewAsType(source, R.id.tv_course_layout_subtitle, "field 'pCourseLayoutSubtitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderMainCourseAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first means a second unbind call throws at the check above.
    this.viewHolder = null;

    viewHolder.pCourseLayoutMapIv = null;
    viewHolder.pCourseLayoutTitleTv = null;
    viewHolder.pCourseLayoutSubtitleTv = null;
  }
}
