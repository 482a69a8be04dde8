/*
 * Links the activity's fields to the views in the inflated layout and sends clicks on the right
 * title-bar text to onViewClicked. The constructor runs once the layout exists, and unbind undoes
 * everything it set. The findRequired calls fail with an error naming the field if an id is
 * missing from the layout or has the wrong view type.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;

public class AddAnswerActivity_ViewBinding implements Unbinder {
  public AddAnswerActivity target;

  /**
   * The clicked view is kept apart from the target's field so that unbind can still remove its
   * listener after that field is nulled.
   */
  public View viewRight;

  @UiThread
  public AddAnswerActivity_ViewBinding(final AddAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'pRightTv' and method 'onViewClicked'");
    target.pRightTv = Utils.castView(view, R.id.tv_right, "field 'pRightTv'", TextView.class);
    viewRight = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pAddAnswerInputEt = Utils.findRequiredViewAsType(source, R.id.et_add_answer_input, "field 'pAddAnswerInputEt'", EditText.class);
    target.pAddAnswerAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_add_answer_avatar, "field 'pAddAnswerAvatarCiv'", CircleImageView.class);
    target.pAddAnswerTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_add_answer_title, "field 'pAddAnswerTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAnswerActivity target = this.target;
    // target is null after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pRightTv = null;
    target.pAddAnswerInputEt = null;
    target.pAddAnswerAvatarCiv = null;
    target.pAddAnswerTitleTv = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
