/*
 * Binds two fields of MyNoticeReplyFragment, the RecyclerView and the CoustomRefreshView, by
 * looking them up by id in the given root view, and sets both back to null on unbind.
 */
package com.ai.ppye.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class MyNoticeReplyFragment_ViewBinding implements Unbinder {
  private MyNoticeReplyFragment target;

  @UiThread
  public MyNoticeReplyFragment_ViewBinding(MyNoticeReplyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and puts
    // the quoted field description into the error message.
    target.pMyNoticeReplyListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pMyNoticeReplyListRv'", RecyclerView.class);
    target.pMyNoticeReplyListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pMyNoticeReplyListRefreshCrv'", CoustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoticeReplyFragment target = this.target;
    // Clearing target on the first call makes a second unbind fail loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pMyNoticeReplyListRv = null;
    target.pMyNoticeReplyListRefreshCrv = null;
  }
}
