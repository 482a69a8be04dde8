/*
 * Binds CommentFragment's refresh layout and list: the constructor finds both by id in source and
 * assigns them to the fragment, and unbind clears them together with the target, so a second
 * unbind throws.
 */
package com.ai.ppye.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view is
    // of another type.
    target.pSrlCommentRefresh = Utils.findRequiredViewAsType(source, R.id.srl_comment_refresh, "field 'pSrlCommentRefresh'", SmartRefreshLayout.class);
    target.pRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'pRvCommentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pSrlCommentRefresh = null;
    target.pRvCommentList = null;
  }
}
