/*
 * Binds the signature screen: it looks up the input and sends both the title-bar "save" text and
 * the clear icon to the activity's onClick. unbind nulls the input, detaches both listeners and
 * may be called only once.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ModifySignatureActivity_ViewBinding implements Unbinder {
  public ModifySignatureActivity target;

  /**
   * Kept so that unbind can detach the save text's listener.
   */
  public View rightView;

  /**
   * Kept so that unbind can detach the clear icon's listener.
   */
  public View clearView;

  @UiThread
  public ModifySignatureActivity_ViewBinding(final ModifySignatureActivity target, View source) {
    this.target = target;

    View view;
    // Throws an error that names the field if the layout is missing it or it is not an EditText.
    target.pModifySignatureInputEt = Utils.findRequiredViewAsType(source, R.id.et_modify_signature_input, "field 'pModifySignatureInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightView = view;
    // The debouncing listener ignores repeat clicks within a frame, so one tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modify_signature_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySignatureActivity target = this.target;
    // A second unbind throws here instead of failing on null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pModifySignatureInputEt = null;

    // Clicks after unbinding no longer reach the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
