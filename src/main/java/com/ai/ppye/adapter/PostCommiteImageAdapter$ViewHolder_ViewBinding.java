/*
 * Links the image cell holder's container, image and delete button to its row view when the holder
 * is made, and clears them on unbind, which may run only once.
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

public class PostCommiteImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PostCommiteImageAdapter.ViewHolder target;

  @UiThread
  public PostCommiteImageAdapter$ViewHolder_ViewBinding(PostCommiteImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in source with the listed type, or the lookup throws and names the quoted
    // field.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.bt_delete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'bt_delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommiteImageAdapter.ViewHolder target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_main = null;
    target.iv_image = null;
    target.bt_delete = null;
  }
}
