/*
 * Binds and clears the three view fields of PostPraiseAdapter.ViewHolder. The constructor looks up
 * each required view in the row by id, casts it and stores it on the holder. unbind nulls those
 * fields again. Binding has to happen first, and unbind works once per instance.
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

public class PostPraiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PostPraiseAdapter.ViewHolder target;

  @UiThread
  public PostPraiseAdapter$ViewHolder_ViewBinding(PostPraiseAdapter.ViewHolder target,
      View source) {
    // The target is kept so unbind can clear the same holder; setting it to null later is what
    // marks this binding as cleared.
    this.target = target;

    // Each lookup is required, so the row must contain ci_head, tv_name and tv_desc with these
    // view types, or binding fails here.
    target.mCiHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPraiseAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCiHead = null;
    target.mTvName = null;
    target.mTvDesc = null;
  }
}
