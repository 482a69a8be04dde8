package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

/**
 * Connects a GrindingEarsTabListAdapter.ViewHolder to its row views. The constructor finds the
 * icon ImageView and the name TextView inside the source view and stores them in the holder's
 * fields, and unbind sets those fields to null again. The stored holder reference marks whether
 * the binding is live, so a second unbind throws instead of running twice.
 */
public class GrindingEarsTabListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GrindingEarsTabListAdapter.ViewHolder viewHolder;

  @UiThread
  public GrindingEarsTabListAdapter$ViewHolder_ViewBinding(GrindingEarsTabListAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that failure.
    viewHolder.pGrindingEarsTabListIconIv = Utils.findRequiredViewAsType(source, R.id.iv_grinding_ears_tab_list_icon, "field 'pGrindingEarsTabListIconIv'", ImageView.class);
    // This id must stay the same as the @BindView id on pGrindingEarsTabListNameTv; both use
    // iv_grinding_ears_tab_list_name even though the view is a TextView.
    viewHolder.pGrindingEarsTabListNameTv = Utils.findRequiredViewAsType(source, R.id.iv_grinding_ears_tab_list_name, "field 'pGrindingEarsTabListNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrindingEarsTabListAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes any later unbind call reach the check above.
    this.viewHolder = null;
    viewHolder.pGrindingEarsTabListIconIv = null;
    viewHolder.pGrindingEarsTabListNameTv = null;
  }
}
