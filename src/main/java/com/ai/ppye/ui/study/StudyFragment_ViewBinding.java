/*
 * Binds StudyFragment's views from an inflated layout root and releases them again. The
 * constructor looks up two RecyclerViews, a banner view, a cart image and a search text and writes
 * each into the fragment's fields. It also wires the cart and search views to the fragment's one
 * onViewClicked handler through debouncing click listeners. unbind must run after the constructor
 * and only once, because a second call throws.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.zhouwei.mzbanner.MZBannerView;

public class StudyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private StudyFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the cart view.
   */
  private View ivCartView;

  private View tvSearchView;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Cart and search clicks both go to onViewClicked, which gets the clicked view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mIvCart' and method 'onViewClicked'");
    target.mIvCart = Utils.castView(view, R.id.iv_cart, "field 'mIvCart'", ImageView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pBvStudyBanner = Utils.findRequiredViewAsType(source, R.id.bv_study_banner, "field 'pBvStudyBanner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target .classifyRecyclerView=Utils.findRequiredViewAsType(source, R.id.classifyRecyclerView, "field 'classifyRecyclerView'", RecyclerView.class);  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // The target is cleared just below, so a second unbind fails here instead of writing into
    // fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mIvCart = null;
    target.pBvStudyBanner = null;
    target.tvSearch = null;
    target.classifyRecyclerView=null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
