/*
 * Assigns the news list and refresh views from the layout to the fragment's public fields, and
 * unbind sets both back to null. A lookup throws, naming the field, when its view is missing or of
 * another type, and calling unbind twice throws.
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

public class BrowseHistoryNewsFragment_ViewBinding implements Unbinder {
  public BrowseHistoryNewsFragment fragment;

  @UiThread
  public BrowseHistoryNewsFragment_ViewBinding(BrowseHistoryNewsFragment fragment, View source) {
    this.fragment = fragment;

    fragment.pBrowseHistoryNewsListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pBrowseHistoryNewsListRv'", RecyclerView.class);
    fragment.pBrowseHistoryNewsListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pBrowseHistoryNewsListRefreshCrv'", CoustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryNewsFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because this reference is cleared, the null check above rejects a second unbind.
    this.fragment = null;

    fragment.pBrowseHistoryNewsListRv = null;
    fragment.pBrowseHistoryNewsListRefreshCrv = null;
  }
}
