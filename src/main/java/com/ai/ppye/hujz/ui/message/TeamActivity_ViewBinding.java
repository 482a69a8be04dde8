package com.ai.ppye.hujz.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class TeamActivity_ViewBinding implements Unbinder {
  public TeamActivity target;

  public View viewHelpCenter;

  public View viewSchool;

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_team_help_center, "field 'pTeamContentHelpCenter' and method 'onClick'");
    target.pTeamContentHelpCenter = Utils.castView(view, R.id.tv_team_help_center, "field 'pTeamContentHelpCenter'", TextView.class);
    viewHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pTeamListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pTeamListRv'", RecyclerView.class);
    target.pTeamListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pTeamListRefreshCrv'", CoustomRefreshView.class);
    view = Utils.findRequiredView(source, R.id.tv_team_school, "method 'onClick'");
    viewSchool = view;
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
    TeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pTeamContentHelpCenter = null;
    target.pTeamListRv = null;
    target.pTeamListRefreshCrv = null;

    viewHelpCenter.setOnClickListener(null);
    viewHelpCenter = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
  }
}
