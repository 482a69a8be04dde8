/*
 * Finds the fragment's refresh layout and list in the inflated view and writes them into its
 * public fields, then nulls those fields again on unbind.
 */
package com.ai.ppye.ui.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrowthRecordListFragment_ViewBinding implements Unbinder {
  public GrowthRecordListFragment target;

  @UiThread
  public GrowthRecordListFragment_ViewBinding(GrowthRecordListFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if no view has this id or the view has another type, and names the
    // field in the message.
    target.pSrlGrowthRecordListRefresh = Utils.findRequiredViewAsType(source, R.id.srl_growth_record_list_refresh, "field 'pSrlGrowthRecordListRefresh'", SmartRefreshLayout.class);
    target.pRvGrowthRecordList = Utils.findRequiredViewAsType(source, R.id.rv_growth_record_list, "field 'pRvGrowthRecordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthRecordListFragment target = this.target;
    // Unbinding works only once, because target is cleared on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pSrlGrowthRecordListRefresh = null;
    target.pRvGrowthRecordList = null;
  }
}
