/*
 * Connects MyCollectionMainFragment's annotated fields to views in its layout and routes clicks on
 * the delete label to onViewClicked. The constructor looks up each required view by id, casts it
 * and assigns it to the fragment, throwing if a view is missing or has the wrong type. unbind
 * clears those fields and the click listener, and may run only once per binding.
 */
package com.ai.ppye.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class MyCollectionMainFragment_ViewBinding implements Unbinder {
  private MyCollectionMainFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been cleared.
   */
  private View selectedNumberView;

  @UiThread
  public MyCollectionMainFragment_ViewBinding(final MyCollectionMainFragment target, View source) {
    this.target = target;

    View view;
    target.pMyCollectionMainListRv = Utils.findRequiredViewAsType(source, R.id.rv_refresh_single_list_layout_list, "field 'pMyCollectionMainListRv'", RecyclerView.class);
    target.pMyCollectionMainListRefreshCrv = Utils.findRequiredViewAsType(source, R.id.crv_refresh_single_list_layout_refresh, "field 'pMyCollectionMainListRefreshCrv'", CoustomRefreshView.class);
    target.pCbMyCollectionMainSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_my_collection_main_select_all, "field 'pCbMyCollectionMainSelectAll'", CheckBox.class);
    // One view serves as both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_my_collection_main_selected_number, "field 'pTvMyCollectionMainSelectedNumber' and method 'onViewClicked'");
    target.pTvMyCollectionMainSelectedNumber = Utils.castView(view, R.id.tv_my_collection_main_selected_number, "field 'pTvMyCollectionMainSelectedNumber'", TextView.class);
    selectedNumberView = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.pRlMyCollectionMainBottom = Utils.findRequiredViewAsType(source, R.id.rl_my_collection_main_bottom, "field 'pRlMyCollectionMainBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionMainFragment target = this.target;
    // A second call fails because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pMyCollectionMainListRv = null;
    target.pMyCollectionMainListRefreshCrv = null;
    target.pCbMyCollectionMainSelectAll = null;
    target.pTvMyCollectionMainSelectedNumber = null;
    target.pRlMyCollectionMainBottom = null;

    // Detaching the listener drops the listener's reference to the fragment.
    selectedNumberView.setOnClickListener(null);
    selectedNumberView = null;
  }
}
