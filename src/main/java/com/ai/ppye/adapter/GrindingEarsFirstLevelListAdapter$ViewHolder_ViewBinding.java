/*
 * Binds the group name, the nested horizontal list and the "more" text of
 * GrindingEarsFirstLevelListAdapter.ViewHolder to their ids, and nulls them on unbind. Binding
 * happens once per holder on the UI thread, and unbind is allowed only once.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class GrindingEarsFirstLevelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GrindingEarsFirstLevelListAdapter.ViewHolder target;

  @UiThread
  public GrindingEarsFirstLevelListAdapter$ViewHolder_ViewBinding(
      GrindingEarsFirstLevelListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pGrindingEarsFirstLevelListName = Utils.findRequiredViewAsType(source, R.id.tv_grinding_ears_first_level_list_name, "field 'pGrindingEarsFirstLevelListName'", TextView.class);
    // The nested RecyclerView must exist in the row layout, or binding fails here with an error
    // naming the field.
    target.pGrindingEarsContentListRv = Utils.findRequiredViewAsType(source, R.id.rv_grinding_ears_content_list, "field 'pGrindingEarsContentListRv'", RecyclerView.class);
    target.pGrindingEarsContentMoreTv = Utils.findRequiredViewAsType(source, R.id.tv_grinding_ears_content_more, "field 'pGrindingEarsContentMoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrindingEarsFirstLevelListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pGrindingEarsFirstLevelListName = null;
    target.pGrindingEarsContentListRv = null;
    target.pGrindingEarsContentMoreTv = null;
  }
}
