/*
 * Looks up CoursePriceFragment's WebView in the inflated layout root and stores it in mWebView.
 * unbind clears that field once and throws on any later call.
 */
package com.ai.ppye.ui.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class CoursePriceFragment_ViewBinding implements Unbinder {
  private CoursePriceFragment target;

  @UiThread
  public CoursePriceFragment_ViewBinding(CoursePriceFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePriceFragment target = this.target;
    // The target field is the only state this class keeps to detect a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
