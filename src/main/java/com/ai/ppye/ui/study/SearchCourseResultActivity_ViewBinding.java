/*
 * Connects the views of a SearchCourseResultActivity layout to the activity's fields and wires
 * tv_cancel to onViewClicked(). unbind() later clears those fields and the click listener. It may
 * run only once.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchCourseResultActivity_ViewBinding implements Unbinder {
  private SearchCourseResultActivity target;

  /**
   * Kept so unbind() can remove the click listener without looking the view up again.
   */
  private View tvCancelView;

  @UiThread
  public SearchCourseResultActivity_ViewBinding(SearchCourseResultActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tv_cancel is fetched once, then cast, so the field and the listener share one view instance.
    // A missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debounced so that a fast double tap does not close the screen or search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCourseResultActivity target = this.target;
    // A second unbind throws instead of dereferencing fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvCancel = null;
    target.rvCourse = null;
    target.smartrefreshLayout = null;

    // Removing the listener releases the anonymous class that captures the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
