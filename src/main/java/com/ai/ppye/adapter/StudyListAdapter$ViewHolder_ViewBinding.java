/*
 * Looks up the category name, the more link and the nested RecyclerView of a course-section row
 * and assigns them to the StudyListAdapter.ViewHolder fields. Each lookup fails if the ID is
 * missing or the view has a different class. unbind releases the three fields and the holder, and
 * throws IllegalStateException if called a second time.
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

public class StudyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudyListAdapter.ViewHolder holder;

  @UiThread
  public StudyListAdapter$ViewHolder_ViewBinding(StudyListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tv_classifyname = Utils.findRequiredViewAsType(source, R.id.tv_classifyname, "field 'tv_classifyname'", TextView.class);
    holder.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_classifyname = null;
    holder.tv_more = null;
    holder.recyclerView = null;
  }
}
