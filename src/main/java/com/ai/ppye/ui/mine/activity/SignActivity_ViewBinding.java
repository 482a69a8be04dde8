/*
 * Binds a SignActivity to its layout. The constructor finds the six view fields, throwing on a
 * missing id or a wrong type. It routes clicks on the previous arrow, next arrow and sign layout
 * to onViewClicked through debounced listeners. The three clickable views are also held here so
 * that unbind, which may run only once, can remove their listeners after nulling the activity's
 * fields.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.haibin.calendarview.CalendarView;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity target;

  /**
   * Held only so unbind can detach the listeners; the activity has its own fields for the same
   * views.
   */
  public View lastView;

  public View nextView;

  public View signLayoutView;

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'mIvLast' and method 'onViewClicked'");
    target.mIvLast = Utils.castView(view, R.id.iv_last, "field 'mIvLast'", ImageView.class);
    lastView = view;
    // All three listeners pass the tapped view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewClicked'");
    target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'll_sign' and method 'onViewClicked'");
    target.ll_sign = Utils.castView(view, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    signLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'pTvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLast = null;
    target.mTvTime = null;
    target.mIvNext = null;
    target.mCalendarView = null;
    target.ll_sign = null;
    target.pTvSign = null;

    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    signLayoutView.setOnClickListener(null);
    signLayoutView = null;
  }
}
