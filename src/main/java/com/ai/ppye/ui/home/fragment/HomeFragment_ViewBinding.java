/*
 * Connects a HomeFragment to its inflated layout. Each required view is found by id and stored in
 * the matching fragment field. The location, search, release and tab-more views also get a
 * debounced listener that passes the clicked view to onViewClicked(View), which branches on its
 * id. unbind() clears the fragment fields and removes those listeners, and may run only once.
 */
package com.ai.ppye.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;
    /**
     * Each clickable view is also held here so unbind() can remove its listener without going
     * through the fragment.
     */
    public View locationView;
    public View searchView;
    public View releaseView;
    public View tabMoreView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        View view;
        // The view is fetched untyped because it serves both as a field and as a click target;
        // castView then checks its type. The description string is what ButterKnife reports if the
        // id is missing or the type is wrong.
        view = Utils.findRequiredView(source, R.id.tv_home_location, "field 'pTvHomeLocation' and method 'onViewClicked'");
        target.pTvHomeLocation = Utils.castView(view, R.id.tv_home_location, "field 'pTvHomeLocation'", TextView.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets one handler serve all four views by checking the id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'pTvHomeSearch' and method 'onViewClicked'");
        target.pTvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'pTvHomeSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_release, "field 'pTvHomeRelease' and method 'onViewClicked'");
        target.pTvHomeRelease = Utils.castView(view, R.id.tv_home_release, "field 'pTvHomeRelease'", TextView.class);
        releaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tab strip and pager take no clicks, so they are only looked up and cast.
        target.pTvHomeTab = Utils.findRequiredViewAsType(source, R.id.tv_home_tab, "field 'pTvHomeTab'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_home_tab_more, "field 'pIvHomeTabMore' and method 'onViewClicked'");
        target.pIvHomeTabMore = Utils.castView(view, R.id.iv_home_tab_more, "field 'pIvHomeTabMore'", ImageView.class);
        tabMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pVpHomeContainer = Utils.findRequiredViewAsType(source, R.id.vp_home_container, "field 'pVpHomeContainer'", ViewPager.class);
    }

    @Override
    @CallSuper public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target null and throws. Fragment fields are cleared first, then each
        // listener is removed and its holder field nulled, so the binding keeps no views alive.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.pTvHomeLocation = null;
        target.pTvHomeSearch = null;
        target.pTvHomeRelease = null;
        target.pTvHomeTab = null;
        target.pIvHomeTabMore = null;
        target.pVpHomeContainer = null;
        locationView.setOnClickListener(null);
        locationView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        releaseView.setOnClickListener(null);
        releaseView = null;
        tabMoreView.setOnClickListener(null);
        tabMoreView = null;
    }
}
