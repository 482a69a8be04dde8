/*
 * Connects PayResultActivity to its layout through ButterKnife. The status icon and text are bound
 * as fields only. The order-detail and back buttons are bound as fields with click listeners, and
 * the back icon gets a click listener alone; every listener forwards to onViewClicked. unbind
 * clears the fields and listeners and may run once.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  public PayResultActivity target;

  public View view2131296354;

  public View view2131296378;

  /**
   * Holds the back icon, which has no field in the activity, so that unbind can remove its
   * listener.
   */
  public View view2131296765;

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another view type; the quoted text
    // names the field in the error.
    target.pIvPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'pIvPayStatus'", ImageView.class);
    target.pTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'pTvPayStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_detail, "field 'pBtnOrderDetail' and method 'onViewClicked'");
    target.pBtnOrderDetail = Utils.castView(view, R.id.btn_order_detail, "field 'pBtnOrderDetail'", BGButton.class);
    view2131296354 = view;
    // Debounced: further clicks are ignored until the main thread has run once after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'pBtnBack' and method 'onViewClicked'");
    target.pBtnBack = Utils.castView(view, R.id.btn_back, "field 'pBtnBack'", Button.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description mentions only the method because iv_back is bound for clicks alone; a layout
    // without it throws here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296765 = view;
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
    PayResultActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pIvPayStatus = null;
    target.pTvPayStatus = null;
    target.pBtnOrderDetail = null;
    target.pBtnBack = null;

    // Removing each listener stops the views from holding the activity through the anonymous
    // listeners.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
  }
}
