/*
 * Finds the list and refresh views in the fragment's layout and stores them in the fragment's
 * public fields, and unbind sets those fields back to null. Each lookup throws an exception that
 * names the field when its view is missing or has another type, and a second unbind throws.
 */
package com.ai.ppye.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class BrowseHistoryCourseFragment_ViewBinding implements Unbinder {
  public BrowseHistoryCourseFragment fragment;

  @UiThread
  public BrowseHistoryCourseFragment_ViewBinding(BrowseHistoryCourseFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.pBrowseHistoryCourseListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pBrowseHistoryCourseListRv'", RecyclerView.class);
    fragment.pBrowseHistoryCourseListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pBrowseHistoryCourseListRefreshCrv'", CoustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryCourseFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this reference is what makes a repeated unbind fail the null check above.
    this.fragment = null;

    fragment.pBrowseHistoryCourseListRv = null;
    fragment.pBrowseHistoryCourseListRefreshCrv = null;
  }
}
