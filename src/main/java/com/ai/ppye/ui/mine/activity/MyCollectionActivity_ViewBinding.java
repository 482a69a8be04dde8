/*
 * Binds the collection screen: it looks up the tab layout and the no-scroll pager and routes the
 * title-bar right text to the activity's onViewClicked. unbind nulls both fields and detaches that
 * listener, and a second call throws.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.ai.ppye.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  public MyCollectionActivity target;

  /**
   * Kept only so that unbind can detach the right text's listener.
   */
  public View rightView;

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.pMyCollectionTabCtl = Utils.findRequiredViewAsType(source, R.id.ctl_my_collection_tab, "field 'pMyCollectionTabCtl'", CommonTabLayout.class);
    // Cast to NoScrollViewPager, because the activity calls its setNoScroll.
    target.pMyCollectionMainVp = Utils.findRequiredViewAsType(source, R.id.vp_my_collection_container, "field 'pMyCollectionMainVp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Clearing target here makes a repeat unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pMyCollectionTabCtl = null;
    target.pMyCollectionMainVp = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
