/*
 * Sets the activity's list and refresh view fields from the inflated layout. No click listeners
 * are attached, so unbind only has to null those two fields.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class ConcernedIssueActivity_ViewBinding implements Unbinder {
  public ConcernedIssueActivity target;

  @UiThread
  public ConcernedIssueActivity_ViewBinding(ConcernedIssueActivity target, View source) {
    this.target = target;

    target.pConcernedIssueListRv = Utils.findRequiredViewAsType(source, R.id.rv_concerned_issue_list, "field 'pConcernedIssueListRv'", RecyclerView.class);
    target.pConcernedIssueListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_concerned_issue_list_refresh, "field 'pConcernedIssueListRefreshCrv'", CoustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernedIssueActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pConcernedIssueListRv = null;
    target.pConcernedIssueListRefreshCrv = null;
  }
}
