/*
 * Connects a ChoiceLoacteAdapter.ViewHolder to the two TextViews and the selection ImageView in
 * its row view. unbind() clears this.target first, so a second call throws instead of nulling the
 * fields twice.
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

public class ChoiceLoacteAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChoiceLoacteAdapter.ViewHolder target;

  @UiThread
  public ChoiceLoacteAdapter$ViewHolder_ViewBinding(ChoiceLoacteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // iv_image is looked up as an ImageView. If the view with this id has another type, the lookup
    // fails instead of returning it.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceLoacteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.iv_image = null;
  }
}
