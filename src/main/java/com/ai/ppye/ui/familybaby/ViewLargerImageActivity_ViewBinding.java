/*
 * Binds the activity's image view and sends debounced clicks on the tv_right view to
 * onViewClicked. The constructor fills the target's field and keeps the clicked view, so unbind
 * can later detach its listener. unbind clears both and refuses to run a second time.
 */
package com.ai.ppye.ui.familybaby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ViewLargerImageActivity_ViewBinding implements Unbinder {
  public ViewLargerImageActivity target;

  public View viewTvRight;

  @UiThread
  public ViewLargerImageActivity_ViewBinding(final ViewLargerImageActivity target, View source) {
    this.target = target;

    View view;
    target.pIvViewLargerImage = Utils.findRequiredViewAsType(source, R.id.iv_view_larger_image, "field 'pIvViewLargerImage'", ImageView.class);
    // The description string only labels the lookup; the view is kept in viewTvRight so that
    // unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewLargerImageActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pIvViewLargerImage = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
