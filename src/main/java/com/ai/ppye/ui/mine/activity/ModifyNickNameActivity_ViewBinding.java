/*
 * Binds the nickname screen: it finds the input field and routes both the title-bar "save" text
 * and the clear icon to the activity's single onClick. unbind nulls the input field, detaches both
 * listeners and throws if called twice.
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

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  public ModifyNickNameActivity target;

  /**
   * Title-bar right text, kept so that unbind can detach its listener.
   */
  public View rightView;

  /**
   * Clear icon, kept for the same reason.
   */
  public View clearView;

  @UiThread
  public ModifyNickNameActivity_ViewBinding(final ModifyNickNameActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the layout has no such EditText.
    target.pModifyNickNameInputEt = Utils.findRequiredViewAsType(source, R.id.et_modify_nick_name_input, "field 'pModifyNickNameInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightView = view;
    // Debouncing stops a double tap from calling onClick twice within one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modify_nick_name_clear, "method 'onClick'");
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
    ModifyNickNameActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pModifyNickNameInputEt = null;

    // Detaching listeners prevents clicks from reaching the activity after unbinding.
    rightView.setOnClickListener(null);
    rightView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
