/*
 * Connects CourseDetailsActivity's annotated fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up each required view by id and assigns it to the matching target
 * field. On the five clickable views it installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and it keeps those views so unbind can detach the listeners. unbind clears every
 * target field and listener, and it must run only once.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.widget.BannerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees the null and throws.
     */
    public CourseDetailsActivity target;

    /**
     * Each of these view references is kept only so unbind can remove its click listener.
     */
    public View rightIconView;

    public View buyView;

    public View addCartView;

    public View tryListenView;

    public View enterCourseView;

    @UiThread
    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // findRequiredView and castView are used separately, so the same view serves as the typed
        // field and as the listener host. The description string names both the field and the
        // method for lookup errors.
        target.mTvTrylisten = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_trylisten, "field 'mTvTrylisten' and method 'onViewClicked'"), R.id.tv_trylisten, "field 'mTvTrylisten'", TextView.class);
        tryListenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mTvBuy = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'"), R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mTvAddcart = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_addcart, "field 'mTvAddcart' and method 'onViewClicked'"), R.id.tv_addcart, "field 'mTvAddcart'", TextView.class);
        addCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BannerView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvXima = Utils.findRequiredViewAsType(source, R.id.tv_xima, "field 'mTvXima'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mLlEntercourse = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_entercourse, "field 'mLlEntercourse' and method 'onViewClicked'"), R.id.ll_entercourse, "field 'mLlEntercourse'", LinearLayout.class);
        enterCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mLlBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'mLlBuy'", LinearLayout.class);
        target.mTflCourseTag = Utils.findRequiredViewAsType(source, R.id.tfl_course_tag, "field 'mTflCourseTag'", TagFlowLayout.class);

        // iv_right is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        rightIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
        target.mTvTrylisten = null;
        target.mTvBuy = null;
        target.mTvAddcart = null;
        target.mBanner = null;
        target.tvCourseTitle = null;
        target.mTvDesc = null;
        target.mTvPrice = null;
        target.mTvXima = null;
        target.mTvNum = null;
        target.mLlEntercourse = null;
        target.mLlBuy = null;
        target.mTflCourseTag = null;

        // Removing the listeners stops clicks arriving after unbind from calling into the
        // activity.
        tryListenView.setOnClickListener(null);
        tryListenView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        addCartView.setOnClickListener(null);
        addCartView = null;
        enterCourseView.setOnClickListener(null);
        enterCourseView = null;
        rightIconView.setOnClickListener(null);
        rightIconView = null;
    }
}
