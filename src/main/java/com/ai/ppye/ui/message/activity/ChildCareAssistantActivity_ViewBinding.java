/*
 * Sets the list and refresh view fields and connects both text buttons to onClick. The button
 * views are kept in their own fields because the activity has no fields for them, and unbind needs
 * them to remove the listeners.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class ChildCareAssistantActivity_ViewBinding implements Unbinder {
  public ChildCareAssistantActivity target;

  public View concernedView;

  public View questionView;

  @UiThread
  public ChildCareAssistantActivity_ViewBinding(final ChildCareAssistantActivity target,
      View source) {
    this.target = target;

    View view;
    target.pChildCareAssistantListRv = Utils.findRequiredViewAsType(source, R.id.rv_child_care_assistant_list, "field 'pChildCareAssistantListRv'", RecyclerView.class);
    target.pChildCareAssistantListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_child_care_assistant_list_refresh, "field 'pChildCareAssistantListRefreshCrv'", CoustomRefreshView.class);
    // Both buttons go to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_child_care_assistant_concerned_issue, "method 'onClick'");
    concernedView = view;
    // Debouncing drops quick repeated taps, so one burst of taps opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_child_care_assistant_question, "method 'onClick'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCareAssistantActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pChildCareAssistantListRv = null;
    target.pChildCareAssistantListRefreshCrv = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
    concernedView.setOnClickListener(null);
    concernedView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
