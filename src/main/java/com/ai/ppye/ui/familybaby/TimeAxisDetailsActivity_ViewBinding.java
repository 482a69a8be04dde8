/*
 * Generated view binding for TimeAxisDetailsActivity. The constructor looks up the refresh layout,
 * the input view and the list, and stores them in the activity's fields. The input view and the
 * right title-bar icon both get debounced click listeners, and both listeners call onViewClicked.
 * unbind clears the fields and detaches both listeners.
 */
package com.ai.ppye.ui.familybaby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimeAxisDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public TimeAxisDetailsActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  public View inputView;

  public View rightView;

  /**
   * Every lookup here is required, so a layout that lacks one of these ids fails during binding.
   */
  @UiThread
  public TimeAxisDetailsActivity_ViewBinding(final TimeAxisDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.pSrlTimeAxisDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.srl_time_axis_details_refresh, "field 'pSrlTimeAxisDetailsRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.et_time_axis_details_input, "field 'pEtTimeAxisDetailsInput' and method 'onViewClicked'");
    target.pEtTimeAxisDetailsInput = Utils.castView(view, R.id.et_time_axis_details_input, "field 'pEtTimeAxisDetailsInput'", TextView.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pRvTimeAxisDetailsList = Utils.findRequiredViewAsType(source, R.id.rv_time_axis_details_list, "field 'pRvTimeAxisDetailsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeAxisDetailsActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pSrlTimeAxisDetailsRefresh = null;
    target.pEtTimeAxisDetailsInput = null;
    target.pRvTimeAxisDetailsList = null;

    // Detaching the listeners stops them from calling onViewClicked on the activity after
    // unbinding.
    inputView.setOnClickListener(null);
    inputView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
