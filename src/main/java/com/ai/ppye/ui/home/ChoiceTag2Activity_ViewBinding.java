/*
 * Binds ChoiceTag2Activity's grid and routes debounced clicks on the right text to the no-argument
 * onViewClicked. The right text is kept only so that unbind can remove its listener. unbind nulls
 * the grid field and throws when called a second time.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ChoiceTag2Activity_ViewBinding implements Unbinder {
  public ChoiceTag2Activity target;

  public View viewTvRight;

  @UiThread
  public ChoiceTag2Activity_ViewBinding(final ChoiceTag2Activity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because this screen has only one click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceTag2Activity target = this.target;
    // A repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
