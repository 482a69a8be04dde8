/*
 * Wires the image view and delete button of a ViewEvaluationListAdapter.ViewHolder from its row
 * view and clears them on unbind. The constructor must find both ids in the row, each of the right
 * class, or it throws. unbind may run only once, and afterwards the holder's two fields are null.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ViewEvaluationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ViewEvaluationListAdapter.ViewHolder holder;

  @UiThread
  public ViewEvaluationListAdapter$ViewHolder_ViewBinding(ViewEvaluationListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.pUploadImageLayoutImageIv = Utils.findRequiredViewAsType(source, R.id.iv_upload_image_layout_image, "field 'pUploadImageLayoutImageIv'", ImageView.class);
    holder.pUploadImageLayoutDeleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_upload_image_layout_delete, "field 'pUploadImageLayoutDeleteBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewEvaluationListAdapter.ViewHolder holder = this.holder;
    // A second call throws, because the first one already set holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.pUploadImageLayoutImageIv = null;
    holder.pUploadImageLayoutDeleteBtn = null;
  }
}
