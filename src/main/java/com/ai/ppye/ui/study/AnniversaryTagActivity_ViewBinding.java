/*
 * Connects AnniversaryTagActivity's views and clicks by id. The constructor finds the input, the
 * clear text and the flow layout, and routes clicks on tv_clear and tv_right to onViewClicked; the
 * two clicked views are kept in fields so that unbind can detach their listeners. unbind nulls the
 * three view fields, removes both listeners and throws on a second call.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class AnniversaryTagActivity_ViewBinding implements Unbinder {
  private AnniversaryTagActivity target;

  private View clearView;

  private View rightView;

  @UiThread
  public AnniversaryTagActivity_ViewBinding(final AnniversaryTagActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // findRequiredView then castView is used because the same view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    clearView = view;
    // The debouncing listener ignores a second click arriving before the first is handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // tv_right has no field in the activity, only the click route.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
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
    AnniversaryTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvClear = null;
    target.mTagFlowLayout = null;

    // Removing the listeners drops their reference to target, so the views no longer hold the
    // activity.
    clearView.setOnClickListener(null);
    clearView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
