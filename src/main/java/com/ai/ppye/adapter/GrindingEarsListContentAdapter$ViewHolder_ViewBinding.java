/*
 * Binds the image and name views of GrindingEarsListContentAdapter.ViewHolder to their ids and
 * clears them on unbind. After unbind those fields are null, so the holder must not bind data
 * again.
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

public class GrindingEarsListContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GrindingEarsListContentAdapter.ViewHolder target;

  @UiThread
  public GrindingEarsListContentAdapter$ViewHolder_ViewBinding(
      GrindingEarsListContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or its view is not the requested type.
    target.pGrindingEarsListContentImageIv = Utils.findRequiredViewAsType(source, R.id.iv_grinding_ears_list_content_image, "field 'pGrindingEarsListContentImageIv'", ImageView.class);
    target.pGrindingEarsListContentNameTv = Utils.findRequiredViewAsType(source, R.id.tv_grinding_ears_list_content_name, "field 'pGrindingEarsListContentNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrindingEarsListContentAdapter.ViewHolder target = this.target;
    // Throwing here keeps a double unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pGrindingEarsListContentImageIv = null;
    target.pGrindingEarsListContentNameTv = null;
  }
}
