/*
 * Binds the one square image view of a PostImageListAdapter.ViewHolder by id and nulls it on
 * unbind; a second unbind throws.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.SquaredImageView;

public class PostImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PostImageListAdapter.ViewHolder target;

  @UiThread
  public PostImageListAdapter$ViewHolder_ViewBinding(PostImageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view under this id must be a SquaredImageView, or the lookup fails at once.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", SquaredImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostImageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeated call hits the check above.
    this.target = null;

    target.iv_image = null;
  }
}
