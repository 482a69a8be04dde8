/*
 * Binds the five share-sheet buttons of a ShareDialog so that each tap calls the dialog's
 * onViewClicked with the tapped view, and releases that wiring in unbind. Each view is looked up
 * by id under the source root and kept in its own field, which is how unbind reaches it later to
 * detach its listener. The constructor is annotated for the UI thread. unbind may run only once,
 * because a second call finds target already cleared and throws.
 */
package com.ai.ppye.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class ShareDialog_ViewBinding implements Unbinder {
  public ShareDialog target;

  public View wechatView;

  public View friendView;

  public View qqView;

  public View weiboView;

  public View cancelView;

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails fast, with an exception naming the missing binding, when the id is absent
    // from source.
    view = Utils.findRequiredView(source, R.id.tv_share_wechat, "method 'onViewClicked'");
    wechatView = view;
    // All five listeners call the same handler, and the dialog tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_friend, "method 'onViewClicked'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_weibo, "method 'onViewClicked'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_cancel, "method 'onViewClicked'");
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
    // The null check on target is the only guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the reference it captured to the dialog before the view field
    // itself is cleared.
    wechatView.setOnClickListener(null);
    wechatView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
