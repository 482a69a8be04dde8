/*
 * Binds three view fields of a PostImageAdapter.ViewHolder to views found by id under a given
 * root, and clears them again. The constructor runs first, and unbind may succeed only once.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class PostImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null here means the bindings are
   * already gone.
   */
  public PostImageAdapter.ViewHolder target;

  @UiThread
  public PostImageAdapter$ViewHolder_ViewBinding(PostImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if source lacks the id or the view there is of another type.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.bt_delete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'bt_delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_main = null;
    target.iv_image = null;
    target.bt_delete = null;
  }
}
