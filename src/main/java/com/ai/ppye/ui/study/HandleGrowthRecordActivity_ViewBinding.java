/*
 * Binds the four input views of HandleGrowthRecordActivity. Clicks on the date row and on tv_right
 * both go to onViewClicked(View), which picks its branch by the clicked view's id. Both clickable
 * views are kept in fields so unbind can detach their listeners. unbind nulls the target's fields
 * and throws if called a second time.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class HandleGrowthRecordActivity_ViewBinding implements Unbinder {
  public HandleGrowthRecordActivity target;

  /**
   * Held only for unbind, since the activity has no field for the date row.
   */
  public View viewLlHandleGrowthRecordDate;

  public View viewTvRight;

  @UiThread
  public HandleGrowthRecordActivity_ViewBinding(HandleGrowthRecordActivity target, View source) {
    this.target = target;

    View view;
    target.pEtHandleGrowthRecordHeight = Utils.findRequiredViewAsType(source, R.id.et_handle_growth_record_height, "field 'pEtHandleGrowthRecordHeight'", EditText.class);
    target.pEtHandleGrowthRecordWeight = Utils.findRequiredViewAsType(source, R.id.et_handle_growth_record_weight, "field 'pEtHandleGrowthRecordWeight'", EditText.class);
    target.pEtHandleGrowthRecordHead = Utils.findRequiredViewAsType(source, R.id.et_handle_growth_record_head, "field 'pEtHandleGrowthRecordHead'", EditText.class);
    target.pTvHandleGrowthRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_handle_growth_record_date, "field 'pTvHandleGrowthRecordDate'", TextView.class);
    // The date row is bound only as a click source, so findRequiredView is enough and no cast is
    // done.
    view = Utils.findRequiredView(source, R.id.ll_handle_growth_record_date, "method 'onViewClicked'");
    viewLlHandleGrowthRecordDate = view;
    // DebouncingOnClickListener drops rapid repeat clicks. onViewClicked also checks ClickUtils on
    // top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same local is reused for tv_right after the date row's listener is set.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleGrowthRecordActivity target = this.target;
    // target is cleared first, so any later call fails here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pEtHandleGrowthRecordHeight = null;
    target.pEtHandleGrowthRecordWeight = null;
    target.pEtHandleGrowthRecordHead = null;
    target.pTvHandleGrowthRecordDate = null;

    // Listeners are removed after the target's fields are nulled, using the references kept in the
    // constructor.
    viewLlHandleGrowthRecordDate.setOnClickListener(null);
    viewLlHandleGrowthRecordDate = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
