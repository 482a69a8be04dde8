/*
 * Connects HobbyActivity to its layout. The constructor finds the grid RecyclerView and the right
 * title text by id, stores the list in the activity, and sends clicks on the text through a
 * debouncing listener to onViewClicked. unbind reverses this by nulling the activity field and
 * detaching the listener.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class HobbyActivity_ViewBinding implements Unbinder {
  public HobbyActivity target;

  public View rightView;

  @UiThread
  public HobbyActivity_ViewBinding(final HobbyActivity target, View source) {
    this.target = target;

    View view;
    target.pHobbyListRv = Utils.findRequiredViewAsType(source, R.id.rv_hobby_list, "field 'pHobbyListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyActivity target = this.target;
    // A second unbind fails at once, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pHobbyListRv = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
