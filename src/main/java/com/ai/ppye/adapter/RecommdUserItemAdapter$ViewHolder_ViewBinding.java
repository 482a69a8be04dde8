/*
 * Binds and clears the four view fields of RecommdUserItemAdapter.ViewHolder: avatar, name,
 * description and follow checkbox. The constructor finds each required view by id and casts it to
 * the field's type. unbind nulls all four and drops the target, and throws IllegalStateException
 * if called a second time.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;

public class RecommdUserItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecommdUserItemAdapter.ViewHolder target;

  @UiThread
  public RecommdUserItemAdapter$ViewHolder_ViewBinding(RecommdUserItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ci_head = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'ci_head'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // The row must hold a CheckBox under cb_follow, or binding fails here.
    target.mCbFollow = Utils.findRequiredViewAsType(source, R.id.cb_follow, "field 'mCbFollow'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommdUserItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ci_head = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mCbFollow = null;
  }
}
