/*
 * Binds SelectInterestTagActivity's recycler view and confirm button from source and routes the
 * button's debounced clicks to the no-argument onViewClicked. A single allowed unbind clears those
 * fields and the listener.
 */
package com.ai.ppye.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class SelectInterestTagActivity_ViewBinding implements Unbinder {
  public SelectInterestTagActivity target;

  /**
   * Retained only so unbind can remove the click listener.
   */
  public View viewBtMakesure;

  @UiThread
  public SelectInterestTagActivity_ViewBinding(final SelectInterestTagActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_makesure, "field 'mBtMakesure' and method 'onViewClicked'");
    target.mBtMakesure = Utils.castView(view, R.id.bt_makesure, "field 'mBtMakesure'", BGButton.class);
    viewBtMakesure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no view, so the clicked view v is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectInterestTagActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtMakesure = null;

    viewBtMakesure.setOnClickListener(null);
    viewBtMakesure = null;
  }
}
