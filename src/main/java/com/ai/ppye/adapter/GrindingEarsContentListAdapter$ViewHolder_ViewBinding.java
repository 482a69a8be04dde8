/*
 * Wires the image and name views of GrindingEarsContentListAdapter.ViewHolder to their layout ids
 * and clears them again on unbind. The constructor runs on the UI thread against the inflated row,
 * and unbind may be called only once.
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

public class GrindingEarsContentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GrindingEarsContentListAdapter.ViewHolder target;

  @UiThread
  public GrindingEarsContentListAdapter$ViewHolder_ViewBinding(
      GrindingEarsContentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or its view has another type, and the
    // quoted field name labels that error.
    target.pGrindingEarsContentListImageIv = Utils.findRequiredViewAsType(source, R.id.iv_grinding_ears_content_list_image, "field 'pGrindingEarsContentListImageIv'", ImageView.class);
    target.pGrindingEarsContentListNameTv = Utils.findRequiredViewAsType(source, R.id.tv_grinding_ears_content_list_name, "field 'pGrindingEarsContentListNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrindingEarsContentListAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pGrindingEarsContentListImageIv = null;
    target.pGrindingEarsContentListNameTv = null;
  }
}
