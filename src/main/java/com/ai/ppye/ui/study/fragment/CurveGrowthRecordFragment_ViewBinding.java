/*
 * Looks up CurveGrowthRecordFragment's refresh layout and WebView in the inflated layout root and
 * writes them into the fragment's two fields. unbind nulls both fields and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.ai.ppye.ui.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CurveGrowthRecordFragment_ViewBinding implements Unbinder {
  private CurveGrowthRecordFragment target;

  @UiThread
  public CurveGrowthRecordFragment_ViewBinding(CurveGrowthRecordFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or the view has another type,
    // so both views must be present.
    target.pSrlCurveGrowthRecordRefresh = Utils.findRequiredViewAsType(source, R.id.srl_curve_growth_record_refresh, "field 'pSrlCurveGrowthRecordRefresh'", SmartRefreshLayout.class);
    target.pWvCurveGrowthRecordContent = Utils.findRequiredViewAsType(source, R.id.wv_curve_growth_record_content, "field 'pWvCurveGrowthRecordContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurveGrowthRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pSrlCurveGrowthRecordRefresh = null;
    target.pWvCurveGrowthRecordContent = null;
  }
}
