/*
 * Binds ChoiceLocateActivity's list, search input and cancel text. Clicks on both the cancel and
 * right texts go to the same onViewClicked, which tells them apart by view id. Each clickable view
 * is held in its own field so that unbind can remove its listener; the right text gets no activity
 * field, only a listener. unbind clears the activity fields and both listeners, and throws if the
 * bindings were already cleared.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ChoiceLocateActivity_ViewBinding implements Unbinder {
  public ChoiceLocateActivity target;

  public View viewTvCancel;

  public View viewTvRight;

  @UiThread
  public ChoiceLocateActivity_ViewBinding(final ChoiceLocateActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // One lookup serves both the typed mTvCancel field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for the right text once the cancel listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, because the shared handler switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceLocateActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mEtContent = null;
    target.mTvCancel = null;

    // Both listeners are removed before their references are dropped, so neither view calls back
    // into the activity.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
