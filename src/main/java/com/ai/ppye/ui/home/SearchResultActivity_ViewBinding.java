/*
 * Binds the activity's four view fields from the inflated layout and forwards clicks on the
 * cancel/search label to onViewClicked through ButterKnife's debouncing listener. unbind nulls the
 * fields and the stored click view and removes the listener. It may run only once, and a second
 * call throws.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  public SearchResultActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View cancelView;

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw if the id is absent from the layout, so all four views
    // must exist in it.
    target.pEtSearchResultInput = Utils.findRequiredViewAsType(source, R.id.et_search_result_input, "field 'pEtSearchResultInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_result_cancel, "field 'pTvSearchResultCancel' and method 'onViewClicked'");
    target.pTvSearchResultCancel = Utils.castView(view, R.id.tv_search_result_cancel, "field 'pTvSearchResultCancel'", TextView.class);
    cancelView = view;
    // The debouncing base drops extra clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pSrlSearchResultRefresh = Utils.findRequiredViewAsType(source, R.id.srl_search_result_refresh, "field 'pSrlSearchResultRefresh'", SmartRefreshLayout.class);
    target.pRvSearchResultRelatedList = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'pRvSearchResultRelatedList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.pEtSearchResultInput = null;
    target.pTvSearchResultCancel = null;
    target.pSrlSearchResultRefresh = null;
    target.pRvSearchResultRelatedList = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
