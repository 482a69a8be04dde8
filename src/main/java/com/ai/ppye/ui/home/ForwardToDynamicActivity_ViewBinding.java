/*
 * Binds ForwardToDynamicActivity's input, cover and title views by id and sends clicks on the
 * tv_right view to its no-argument onViewClicked. unbind() clears those fields and the listener,
 * and throws if it is called a second time.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ForwardToDynamicActivity_ViewBinding implements Unbinder {
  public ForwardToDynamicActivity target;

  public View rightView;

  @UiThread
  public ForwardToDynamicActivity_ViewBinding(final ForwardToDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Lookups only, with no listeners; a missing id or a wrong view type throws here.
    target.pEtForwardToDynamicInput = Utils.findRequiredViewAsType(source, R.id.et_forward_to_dynamic_input, "field 'pEtForwardToDynamicInput'", EditText.class);
    target.pIvForwardToDynamicCover = Utils.findRequiredViewAsType(source, R.id.iv_forward_to_dynamic_cover, "field 'pIvForwardToDynamicCover'", ImageView.class);
    target.pTvForwardToDynamicTitle = Utils.findRequiredViewAsType(source, R.id.tv_forward_to_dynamic_title, "field 'pTvForwardToDynamicTitle'", TextView.class);
    // Only one view is clickable, so the handler takes no view argument and no activity field is
    // set for tv_right.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardToDynamicActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pEtForwardToDynamicInput = null;
    target.pIvForwardToDynamicCover = null;
    target.pTvForwardToDynamicTitle = null;

    // Removing the listener drops the view's reference to the captured activity.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
