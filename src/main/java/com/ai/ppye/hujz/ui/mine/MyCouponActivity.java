/*
 * Shows the user's coupons split across three tabs, one MyCouponFragment per tab. restoreState
 * builds the tab entries and the fragments with arguments 1, 2 and 3 in the same order as the
 * titles. bindViews then connects the tab bar and the pager so that each one follows the other.
 */
package com.ai.ppye.hujz.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.common.CommonPagerAdapter;
import com.ai.ppye.hujz.common.CommonTitleActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import unnamed.ActivityNavigator;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends CommonTitleActivity {
    public CommonTabLayout tabLayout;
    public String[] tabTitles = new String[]{"可领", "可用", "不可用"};
    public ArrayList<CustomTabEntity> tabEntities;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments;

    public static void start() {
        ActivityNavigator.startActivity(MyCouponActivity.class);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public CharSequence getTitleText() {
        return "我的优惠劵";
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void restoreState(@Nullable Bundle state) {
        int length = tabTitles.length;
        tabEntities = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            // A separate index is copied on each pass because the anonymous class can only capture
            // an effectively final local, not the loop counter.
            int index = i;
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tabTitles[index];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        fragments = new ArrayList<>(length);
        // Fragment arguments 1, 2 and 3 match the titles 可领, 可用 and 不可用 by position.
        fragments.add(MyCouponFragment.newInstance(1));
        fragments.add(MyCouponFragment.newInstance(2));
        fragments.add(MyCouponFragment.newInstance(3));
    }

    @Override
    public void bindViews(@Nullable Bundle state, @Nullable View root) {
        tabLayout = findViewById(R.id.ctl_my_coupon_tab);
        viewPager = findViewById(R.id.vp_my_coupon_container);

        tabLayout.setTabData(tabEntities);
        FragmentManager fm = getSupportFragmentManager();
        // Unlike the collection screen, the titles are also passed to the pager adapter.
        CommonPagerAdapter adapter = new CommonPagerAdapter(fm, fragments, tabTitles);
        viewPager.setAdapter(adapter);

        // Tapping a tab moves the pager, and swiping the pager moves the tab, so both always show
        // the same index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
