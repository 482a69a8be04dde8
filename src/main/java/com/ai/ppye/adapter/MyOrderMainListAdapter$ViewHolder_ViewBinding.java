/*
 * Connects the views of one order row to a MyOrderMainListAdapter.ViewHolder. The constructor
 * finds each required child of the source view, stores it in the holder's fields, and routes taps
 * on the cancel, pay and evaluation buttons to the holder's onClick. unbind undoes this by
 * dropping the target, nulling every holder field and detaching the three listeners. It must
 * therefore follow the constructor and may run only once.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class MyOrderMainListAdapter$ViewHolder_ViewBinding implements Unbinder {

  MyOrderMainListAdapter.ViewHolder target;

  /**
   * The three clickable views are kept here as well as in the holder because unbind nulls the
   * holder fields before it removes their listeners.
   */
  private View cancelView;
  private View payView;
  private View evaluationView;

  @UiThread
  public MyOrderMainListAdapter$ViewHolder_ViewBinding(MyOrderMainListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'pTvOrderNumber'", TextView.class);
    target.pTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'pTvOrderStatus'", TextView.class);
    target.pRvOrderCourseList = Utils.findRequiredViewAsType(source, R.id.rv_order_course_list, "field 'pRvOrderCourseList'", RecyclerView.class);
    target.pTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'pTvOrderAmount'", TextView.class);
    View view;
    // The description string only feeds the error raised when the id is absent from the row
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'pTvOrderCancel' and method 'onClick'");
    target.pTvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'pTvOrderCancel'", TextView.class);
    cancelView = view;
    // The listener holds the target, and the debouncing base ignores a tap that follows another
    // too quickly, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'pTvOrderPay' and method 'onClick'");
    target.pTvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'pTvOrderPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_evaluation, "field 'pTvOrderEvaluation' and method 'onClick'");
    target.pTvOrderEvaluation = Utils.castView(view, R.id.tv_order_evaluation, "field 'pTvOrderEvaluation'", TextView.class);
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pMyOrderOperatingLl = Utils.findRequiredViewAsType(source, R.id.ll_order_operating, "field 'pMyOrderOperatingLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderMainListAdapter.ViewHolder target = this.target;
    // A second unbind hits this check because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pTvOrderNumber = null;
    target.pTvOrderStatus = null;
    target.pRvOrderCourseList = null;
    target.pTvOrderAmount = null;
    target.pTvOrderCancel = null;
    target.pTvOrderPay = null;
    target.pTvOrderEvaluation = null;
    target.pMyOrderOperatingLl = null;

    // Removing the listeners drops the anonymous listeners' references to the holder, which would
    // otherwise stay reachable from the views.
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
  }
}
