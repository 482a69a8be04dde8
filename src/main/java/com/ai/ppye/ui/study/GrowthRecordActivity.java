/*
 * Shows the current baby's growth records as four tabs: a record list and three curve fragments
 * created with types 1, 2 and 3. initData builds titles, tab entities and fragments in the same
 * order, then setupContent gives the tab layout its entities and the ViewPager its adapter.
 * initListener keeps tabs and pager in step both ways, and the right title button opens the add
 * page for the baby id read from SpUtils.
 */
package com.ai.ppye.ui.study;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CommonViewPagerAdapter;
import com.ai.ppye.ui.study.fragment.CurveGrowthRecordFragment;
import com.ai.ppye.ui.study.fragment.GrowthRecordListFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.SpUtils;

/**
 * 生长记录列表
 */
public class GrowthRecordActivity
        extends MBaseActivity
        implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * Right title text, set to "添加" in initData2; its click opens the add-record page.
     */
    @BindView(R.id.tv_right)
    public TextView pTvRight;
    /**
     * tab布局
     */
    @BindView(R.id.ctl_growth_record_tab)
    public CommonTabLayout pGrowthRecordTabCtl;
    /**
     * viewpager控件
     */
    @BindView(R.id.vp_growth_record_main)
    public ViewPager pGrowthRecordMainVp;

    public List<String> tabTitles;
    public ArrayList<CustomTabEntity> tabEntities;
    public List<Fragment> fragments;

    /**
     * Read once in initData from SpUtils key "main_baby_id" and passed unchanged to the add page.
     */
    public long babyId;

    /**
     * 适配器
     */
    public CommonViewPagerAdapter pagerAdapter;

    /**
     * Starts with no extras, which matches the empty handleExtras.
     */
    public static void start() {
        ActivityNavigator.startActivity(GrowthRecordActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_growth_record;
    }

    @Override
    public void handleExtras(Bundle extras) {
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * initData must come before setupContent, since the tab and pager setup read the lists it
     * builds.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("生长记录");

        pTvRight.setText("添加");

        //初始化数据
        initData();
        setupContent();
    }

    @Override
    public void initListener() {
        // Tab selection moves the pager and page changes move the tab, so either control can drive
        // the other.
        pGrowthRecordTabCtl.setOnTabSelectListener(this);
        pGrowthRecordMainVp.addOnPageChangeListener(this);
    }

    /**
     * The three lists stay index-aligned: position i in titles, tab entities and fragments is the
     * same page, so adding or reordering a page means changing all three. Curve fragment types 1,
     * 2 and 3 sit at indexes 1, 2 and 3.
     */
    public final void initData() {
        babyId = (long) SpUtils.get("main_baby_id");
        tabTitles = new ArrayList<>();
        tabTitles.add("记录列表");
        tabTitles.add("身高曲线");
        tabTitles.add("体重曲线");
        tabTitles.add("头围曲线");
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(tabTitles.get(0)));
        tabEntities.add(new TabEntity(tabTitles.get(1)));
        tabEntities.add(new TabEntity(tabTitles.get(2)));
        tabEntities.add(new TabEntity(tabTitles.get(3)));
        fragments = new ArrayList<>();
        fragments.add(GrowthRecordListFragment.newInstance());
        fragments.add(CurveGrowthRecordFragment.newInstance(1));
        fragments.add(CurveGrowthRecordFragment.newInstance(2));
        fragments.add(CurveGrowthRecordFragment.newInstance(3));
    }

    @Override
    public void onTabSelect(int position) {
        pGrowthRecordMainVp.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        pGrowthRecordTabCtl.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // Opens the add page for the baby id read in initData.
        HandleGrowthRecordActivity.startAddPage(babyId);
    }

    /**
     * tab实体
     */
    public class TabEntity implements CustomTabEntity {
        public String title;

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

        public TabEntity(String title) {
            this.title = title;
        }
    }

    /**
     * 设置viewpager
     */
    public final void setupViewPager() {
        // The adapter receives the same title and fragment lists that initData built.
        pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(),
                tabTitles, fragments);
        pGrowthRecordMainVp.setAdapter(pagerAdapter);
    }

    /**
     * 设置顶部tab
     */
    public final void setupTabLayout() {
        // Uses the tab entities in the order initData added them.
        pGrowthRecordTabCtl.setTabData(tabEntities);
    }

    /**
     * Tabs are set before the pager adapter; both need initData to have run.
     */
    public final void setupContent() {
        setupTabLayout();
        setupViewPager();
    }
}
