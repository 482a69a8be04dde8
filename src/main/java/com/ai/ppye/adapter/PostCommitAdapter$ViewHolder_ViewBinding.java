/*
 * Links the comment row holder's seven view fields to the row layout when the holder is made and
 * clears them on unbind. Every field must be found before the holder's bind method runs, and one
 * binding can be cleared only once.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;

public class PostCommitAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PostCommitAdapter.ViewHolder target;

  @UiThread
  public PostCommitAdapter$ViewHolder_ViewBinding(PostCommitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws right away, with the quoted field name in the
    // message.
    target.mCiHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'mIvCommit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommitAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCiHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvCommit = null;
    target.mTvTime = null;
    target.mIvDelete = null;
    target.mIvCommit = null;
  }
}
