/*
 * Connects FeedbackActivity to its layout. The constructor looks up the feedback text box and the
 * image list into the activity's fields and routes taps on the title bar's tv_right to onClick.
 * unbind clears those fields and the listener, and it may run only once.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View rightTextView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.pFeedbackContentEt = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'pFeedbackContentEt'", EditText.class);
    target.pFeedbackListRv = Utils.findRequiredViewAsType(source, R.id.rv_feedback_list, "field 'pFeedbackListRv'", RecyclerView.class);
    // The tv_right view is stored so that unbind can remove its listener; the debouncing listener
    // passes the clicked view on to onClick.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pFeedbackContentEt = null;
    target.pFeedbackListRv = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
