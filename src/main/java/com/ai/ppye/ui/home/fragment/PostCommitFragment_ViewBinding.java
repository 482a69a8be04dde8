/*
 * Binds the comment fragment's list and pull layout from the inflated view and clears them again
 * on unbind. A missing view or a view of the wrong type fails here, during binding.
 */
package com.ai.ppye.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.refreshlayout.RefreshLayout;

public class PostCommitFragment_ViewBinding implements Unbinder {
  public PostCommitFragment target;

  @UiThread
  public PostCommitFragment_ViewBinding(PostCommitFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ref_layout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'ref_layout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommitFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ref_layout = null;
  }
}
