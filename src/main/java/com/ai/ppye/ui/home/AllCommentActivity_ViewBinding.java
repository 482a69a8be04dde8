/*
 * Binds AllCommentActivity's comment input and send button, and forwards debounced send clicks,
 * with the clicked view, to onViewClicked. The send button is looked up once as a View and cast to
 * BGButton for the activity's field. The same view is kept for unbind, which nulls both fields,
 * removes the listener and throws if the bindings were already cleared.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class AllCommentActivity_ViewBinding implements Unbinder {
  public AllCommentActivity target;

  public View viewBtnAllCommentSend;

  @UiThread
  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    target.pEtAllCommentInput = Utils.findRequiredViewAsType(source, R.id.et_all_comment_input, "field 'pEtAllCommentInput'", EditText.class);
    // One lookup serves both the typed field and the click listener, so the field and the listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_all_comment_send, "field 'pBtnAllCommentSend' and method 'onViewClicked'");
    target.pBtnAllCommentSend = Utils.castView(view, R.id.btn_all_comment_send, "field 'pBtnAllCommentSend'", BGButton.class);
    viewBtnAllCommentSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentActivity target = this.target;
    // A repeated unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pEtAllCommentInput = null;
    target.pBtnAllCommentSend = null;

    // The listener is removed before the reference is dropped, so the button stops calling back
    // into the activity.
    viewBtnAllCommentSend.setOnClickListener(null);
    viewBtnAllCommentSend = null;
  }
}
