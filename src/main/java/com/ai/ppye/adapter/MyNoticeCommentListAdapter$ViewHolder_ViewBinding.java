/*
 * Connects a MyNoticeCommentListAdapter.ViewHolder's avatar CircleImageView and its title, time
 * and remark text views to an inflated notice row, and releases them on unbind.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;

public class MyNoticeCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyNoticeCommentListAdapter.ViewHolder target;

  @UiThread
  public MyNoticeCommentListAdapter$ViewHolder_ViewBinding(MyNoticeCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar is requested as CircleImageView, so the view at civ_notice_layout_avatar must be
    // of that type or the required lookup throws an IllegalStateException naming the field.
    target.pNoticeLayoutAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_notice_layout_avatar, "field 'pNoticeLayoutAvatarCiv'", CircleImageView.class);
    target.pNoticeLayoutTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_layout_title, "field 'pNoticeLayoutTitleTv'", TextView.class);
    target.pNoticeLayoutCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_layout_create_time, "field 'pNoticeLayoutCreateTimeTv'", TextView.class);
    target.pNoticeLayoutRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_layout_remark, "field 'pNoticeLayoutRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local, clears the field, then nulls the four views. A second call throws
    // because target is already null.
    MyNoticeCommentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pNoticeLayoutAvatarCiv = null;
    target.pNoticeLayoutTitleTv = null;
    target.pNoticeLayoutCreateTimeTv = null;
    target.pNoticeLayoutRemarkTv = null;
  }
}
