/*
 * Shows the user's orders as four swipeable pages under a tab strip titled all, pending payment,
 * pending review and completed. initData builds the titles, tab entries and fragments in the same
 * order, and setupViews gives those lists to the tabs and pager, so index i in each list is the
 * same page. The tab listener moves the pager and the page listener moves the tab, keeping the two
 * in step in both directions.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CommonViewPagerAdapter;
import com.ai.ppye.presenter.MyOrderPresenter;
import com.ai.ppye.ui.mine.fragment.MyOrderMainFragment;
import com.ai.ppye.view.MyOrderView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;

/**
 * Implements both the tab and page listener interfaces itself so that each control can drive the
 * other.
 */
public class MyOrderActivity extends MBaseActivity<MyOrderPresenter>
        implements MyOrderView, OnTabSelectListener, ViewPager.OnPageChangeListener {

    // 顶部tab
    @BindView(R.id.ctl_my_order_tab)
    public CommonTabLayout pMyOrderTabCtl;
    // 订单内容
    @BindView(R.id.vp_my_order_main)
    public ViewPager pMyOrderMainVp;
    // 存储标题
    public List<String> titles;
    /**
     * Built from titles in initData; each entry wraps one title and has no icons.
     */
    public ArrayList<CustomTabEntity> tabEntities;
    // ViewPager适配器
    public CommonViewPagerAdapter pagerAdapter;
    /**
     * Pages in the same order as titles; the pager adapter pairs them by index.
     */
    public List<Fragment> fragments;

    public static void start() {
        ActivityNavigator.startActivity(MyOrderActivity.class);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("全部订单");
        // The lists must be built before setupViews hands them to the tab layout and pager.
        initData();
        setupViews();
    }

    @Override
    public void initListener() {
        pMyOrderTabCtl.setOnTabSelectListener(this);
        pMyOrderMainVp.addOnPageChangeListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Moving the pager to page i triggers onPageSelected, which then selects tab i.
        pMyOrderMainVp.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the tab highlight in step when the user swipes between pages.
        pMyOrderTabCtl.setCurrentTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public final void initData() {
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待评价");
        titles.add("已完成");

        tabEntities = new ArrayList<>();
        tabEntities.add(new TabItem(titles.get(0)));
        tabEntities.add(new TabItem(titles.get(1)));
        tabEntities.add(new TabItem(titles.get(2)));
        tabEntities.add(new TabItem(titles.get(3)));

        fragments = new ArrayList<>();
        // Each fragment receives a number chosen for its tab: 4 for the first tab, then 1, 2 and 3
        // for the next three, so page order does not follow the numbers.
        fragments.add(MyOrderMainFragment.newInstance(4));
        fragments.add(MyOrderMainFragment.newInstance(1));
        fragments.add(MyOrderMainFragment.newInstance(2));
        fragments.add(MyOrderMainFragment.newInstance(3));

    }

    public final void setupViewPager() {
        pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        pMyOrderMainVp.setAdapter(pagerAdapter);
    }

    public final void setupTabLayout() {
        pMyOrderTabCtl.setTabData(tabEntities);
    }

    public final void setupViews() {
        setupTabLayout();
        setupViewPager();
    }

    @Override
    public void handleExtras(Bundle extras) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * Minimal tab entry that holds only a title; both icon getters return 0.
     */
    public class TabItem implements CustomTabEntity {

        public String title;

        public TabItem(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
