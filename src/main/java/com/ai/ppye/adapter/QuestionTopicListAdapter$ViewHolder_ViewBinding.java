/*
 * Binds and clears the image view and delete button of QuestionTopicListAdapter.ViewHolder. The
 * constructor finds each required view in the row and casts it. unbind nulls both fields and the
 * target, and throws IllegalStateException if called again.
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

public class QuestionTopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QuestionTopicListAdapter.ViewHolder target;

  @UiThread
  public QuestionTopicListAdapter$ViewHolder_ViewBinding(QuestionTopicListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Binding fails if the row lacks either id or holds a different view type under it.
    target.pUploadImageLayoutImageSiv = Utils.findRequiredViewAsType(source, R.id.iv_upload_image_layout_image, "field 'pUploadImageLayoutImageSiv'", ImageView.class);
    target.pUploadImageLayoutDeleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_upload_image_layout_delete, "field 'pUploadImageLayoutDeleteBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTopicListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pUploadImageLayoutImageSiv = null;
    target.pUploadImageLayoutDeleteBtn = null;
  }
}
