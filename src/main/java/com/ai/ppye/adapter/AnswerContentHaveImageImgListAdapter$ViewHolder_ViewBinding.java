/*
 * Connects the image view of the answer image cell holder to its layout id when constructed, and
 * unbind later clears that field and drops the holder reference.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class AnswerContentHaveImageImgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AnswerContentHaveImageImgListAdapter$ViewHolder target;

  @UiThread
  public AnswerContentHaveImageImgListAdapter$ViewHolder_ViewBinding(AnswerContentHaveImageImgListAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if source has no view with this id or it is not an ImageView, so a
    // mismatched layout fails here and not later on a null field.
    target.pAnswerContentHaveImageImgIv = Utils.findRequiredViewAsType(source, R.id.iv_answer_content_have_image_img, "field 'pAnswerContentHaveImageImgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerContentHaveImageImgListAdapter$ViewHolder target = this.target;
    // Unbind works only once: the first call sets target to null, so a second call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pAnswerContentHaveImageImgIv = null;
  }
}
