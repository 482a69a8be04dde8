/*
 * Links the view holder of MyNoticeFollowMeListAdapter to its item layout. The constructor finds
 * four views in the item's root view by resource id and stores them in the holder's public fields.
 * unbind sets those fields back to null. The binding keeps the holder it filled so that unbind can
 * reach it, so unbind only works after construction, and only once.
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

public class MyNoticeFollowMeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyNoticeFollowMeListAdapter.ViewHolder viewHolder;

  @UiThread
  public MyNoticeFollowMeListAdapter$ViewHolder_ViewBinding(MyNoticeFollowMeListAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Each lookup throws if source lacks the id or the view has a different type, so a layout
    // missing any of these four ids fails here.
    viewHolder.pNoticeLayoutAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_notice_layout_avatar, "field 'pNoticeLayoutAvatarCiv'", CircleImageView.class);
    viewHolder.pNoticeLayoutTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_layout_title, "field 'pNoticeLayoutTitleTv'", TextView.class);
    viewHolder.pNoticeLayoutCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_layout_create_time, "field 'pNoticeLayoutCreateTimeTv'", TextView.class);
    viewHolder.pNoticeLayoutRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_layout_remark, "field 'pNoticeLayoutRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoticeFollowMeListAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first means a second unbind call hits the check above and throws.
    this.viewHolder = null;

    viewHolder.pNoticeLayoutAvatarCiv = null;
    viewHolder.pNoticeLayoutTitleTv = null;
    viewHolder.pNoticeLayoutCreateTimeTv = null;
    viewHolder.pNoticeLayoutRemarkTv = null;
  }
}
