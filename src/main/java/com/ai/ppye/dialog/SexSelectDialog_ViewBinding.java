/*
 * Connects three required views of a dialog layout to the dialog's onViewClicked handler through
 * debouncing click listeners, and removes that wiring in unbind. The constructor runs once on the
 * UI thread, with the dialog as target and the layout root as source. unbind may be called only
 * once, because a second call finds target already null and throws.
 */
package com.ai.ppye.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class SexSelectDialog_ViewBinding implements Unbinder {
  public SexSelectDialog target;

  public View menView;

  public View msView;

  public View cancelView;

  @UiThread
  public SexSelectDialog_ViewBinding(final SexSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, so a layout missing any of these
    // buttons fails at bind time instead of at click time; the text argument only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_sex_select_men, "method 'onViewClicked'");
    menView = view;
    // The tapped view is passed on unchanged, so the one handler can tell the three buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex_select_ms, "method 'onViewClicked'");
    msView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex_select_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first is what makes any later unbind call fail here, so the views are
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so it is detached before its field is nulled;
    // otherwise a view would keep the dialog reachable.
    menView.setOnClickListener(null);
    menView = null;
    msView.setOnClickListener(null);
    msView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
