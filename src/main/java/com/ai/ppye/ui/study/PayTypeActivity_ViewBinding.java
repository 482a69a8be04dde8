/*
 * Binds PayTypeActivity's views through ButterKnife. The confirm button and the two payment-method
 * rows are stored in fields and get debounced listeners that forward to onViewClicked. The two
 * radio buttons are bound as fields only, so a tap landing on them reaches no click handler here.
 * unbind clears every field and listener and may run only once.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  public PayTypeActivity target;

  /**
   * Holds the confirm button so unbind can remove its listener.
   */
  public View view2131296379;

  /**
   * Holds the WeChat row so unbind can remove its listener.
   */
  public View view2131296964;

  /**
   * Holds the Alipay row so unbind can remove its listener.
   */
  public View view2131296965;

  @UiThread
  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.btn_pay_type_confirm, "field 'pBtnPayTypeConfirm' and method 'onViewClicked'");
    target.pBtnPayTypeConfirm = Utils.castView(view, R.id.btn_pay_type_confirm, "field 'pBtnPayTypeConfirm'", Button.class);
    view2131296379 = view;
    // Debounced: further clicks are ignored until the main thread has run once after the first, so
    // a quick double tap on confirm normally requests payment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is absent or has another view type.
    target.pRbPayTypeWechat = Utils.findRequiredViewAsType(source, R.id.rb_pay_type_wechat, "field 'pRbPayTypeWechat'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_type_wechat, "field 'pLlPayTypeWechat' and method 'onViewClicked'");
    target.pLlPayTypeWechat = Utils.castView(view, R.id.ll_pay_type_wechat, "field 'pLlPayTypeWechat'", LinearLayout.class);
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pRbPayTypeAlipay = Utils.findRequiredViewAsType(source, R.id.rb_pay_type_alipay, "field 'pRbPayTypeAlipay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_type_alipay, "field 'pLlPayTypeAlipay' and method 'onViewClicked'");
    target.pLlPayTypeAlipay = Utils.castView(view, R.id.ll_pay_type_alipay, "field 'pLlPayTypeAlipay'", LinearLayout.class);
    view2131296965 = view;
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
    PayTypeActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pBtnPayTypeConfirm = null;
    target.pRbPayTypeWechat = null;
    target.pLlPayTypeWechat = null;
    target.pRbPayTypeAlipay = null;
    target.pLlPayTypeAlipay = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
  }
}
