/*
 * Binds ChoRecordTimeActivity's three option labels and three check images, and connects the
 * options plus the title-bar confirm view to the activity's shared onViewClicked(View). The
 * clickable views are kept here so unbind() can detach their listeners after it clears the
 * activity's fields. A second unbind() throws.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

/**
 * Keeps the target and the four clickable views. The target is null after unbind().
 */
public class ChoRecordTimeActivity_ViewBinding implements Unbinder {
  public ChoRecordTimeActivity target;

  public View taketimeView;
  public View currenttimeView;
  public View zidingyitimeView;
  public View rightView;

  @UiThread
  public ChoRecordTimeActivity_ViewBinding(final ChoRecordTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each option label is both a field and a click source. It is looked up once, cast to
    // TextView, kept for unbind(), and given a listener that passes the view so the activity can
    // switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_taketime, "field 'mTvTaketime' and method 'onViewClicked'");
    target.mTvTaketime = Utils.castView(view, R.id.tv_taketime, "field 'mTvTaketime'", TextView.class);
    taketimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currenttime, "field 'mTvCurrenttime' and method 'onViewClicked'");
    target.mTvCurrenttime = Utils.castView(view, R.id.tv_currenttime, "field 'mTvCurrenttime'", TextView.class);
    currenttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zidingyitime, "field 'mTvZidingyitime' and method 'onViewClicked'");
    target.mTvZidingyitime = Utils.castView(view, R.id.tv_zidingyitime, "field 'mTvZidingyitime'", TextView.class);
    zidingyitimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check images are only fields, because the activity toggles their visibility itself. They
    // get no listener.
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mIv2'", ImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'mIv3'", ImageView.class);
    // tv_right has no field on the activity, so this binding is the only place its reference is
    // kept. Its click goes to the same handler as the options.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before any field is touched, which makes a repeated call fail at the
    // null check.
    ChoRecordTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaketime = null;
    target.mTvCurrenttime = null;
    target.mTvZidingyitime = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;

    // Each of the four listeners is detached before its view reference is dropped, so no view
    // keeps calling into the activity after unbind.
    taketimeView.setOnClickListener(null);
    taketimeView = null;
    currenttimeView.setOnClickListener(null);
    currenttimeView = null;
    zidingyitimeView.setOnClickListener(null);
    zidingyitimeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
