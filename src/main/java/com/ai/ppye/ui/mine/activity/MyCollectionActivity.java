/*
 * "My collection" screen with three tabs over a pager of MyCollectionMainFragment pages. The tab
 * bar and the pager are kept in step both ways through onTabSelect and onPageSelected. The
 * title-bar right text toggles edit mode. While editing, it locks paging, disables the tabs and
 * switches every fragment into edit mode. initData must run before initViews, because the tab and
 * pager setup read the lists that initData builds.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CommonViewPagerAdapter;
import com.ai.ppye.presenter.MyCollectionPresenter;
import com.ai.ppye.ui.mine.fragment.MyCollectionMainFragment;
import com.ai.ppye.view.MyCollectionView;
import com.ai.ppye.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends MBaseActivity<MyCollectionPresenter> implements MyCollectionView,
        OnTabSelectListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.ctl_my_collection_tab)
    public CommonTabLayout pMyCollectionTabCtl;
    @BindView(R.id.vp_my_collection_container)
    public NoScrollViewPager pMyCollectionMainVp;

    /**
     * titles, tabEntities and fragments are parallel lists; index i in each is the same tab.
     */
    public ArrayList<CustomTabEntity> tabEntities;
    public List<String> titles;
    public List<Fragment> fragments;
    public CommonViewPagerAdapter adapter;
    /**
     * Starts false, so the first tap on the right text enters edit mode.
     */
    public boolean isEditing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("我的收藏");
        setRightText("编辑");
        // Builds the lists before the views use them; in the other order the adapter and tab data
        // would be null.
        initData();
        initViews();
    }

    @Override
    public void initListener() {
        pMyCollectionTabCtl.setOnTabSelectListener(this);
        pMyCollectionMainVp.addOnPageChangeListener(this);
    }

    public final void initData() {
        titles = new ArrayList<>();
        titles.add("资讯");
        titles.add("歌曲");
        titles.add("课程");

        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(titles.get(0)));
        tabEntities.add(new TabEntity(titles.get(1)));
        tabEntities.add(new TabEntity(titles.get(2)));

        fragments = new ArrayList<>();
        // Fragment arguments follow the order 1, 3, 2 while titles run in list order, so the
        // second tab gets newInstance(3).
        fragments.add(MyCollectionMainFragment.newInstance(1));
        fragments.add(MyCollectionMainFragment.newInstance(3));
        fragments.add(MyCollectionMainFragment.newInstance(2));
    }

    @Override
    public void onTabSelect(int position) {
        // Selecting a tab moves the pager, which then calls onPageSelected and sets the same tab
        // again.
        pMyCollectionMainVp.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping the pager updates the tab bar, so both always show the same index.
        pMyCollectionTabCtl.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public final void initViewPager() {
        adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        pMyCollectionMainVp.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page attached from any position, so switching
        // tabs never recreates a fragment.
        pMyCollectionMainVp.setOffscreenPageLimit(2);
    }

    public final void initTabLayout() {
        pMyCollectionTabCtl.setTabData(tabEntities);
    }

    public final void initViews() {
        initTabLayout();
        initViewPager();
    }

    /**
     * Each tap flips isEditing and changes the label, paging lock and tab state together, then
     * pushes the new mode to all three fragments.
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        if (!isEditing){
            isEditing = true;
            rightText.setText("完成");
            pMyCollectionMainVp.setNoScroll(true);
            setTabsEnabled(false);
        }else {
            isEditing = false;
            rightText.setText("编辑");
            pMyCollectionMainVp.setNoScroll(false);
            setTabsEnabled(true);
        }
        // The cast holds because initData only adds MyCollectionMainFragment instances.
        for (MyCollectionMainFragment fragment : (List<MyCollectionMainFragment>) (List) fragments){
            fragment.setEditMode(isEditing);
        }
    }

    /**
     * @param enabled 编辑模式时为 false
     */
    public final void setTabsEnabled(boolean enabled) {
        // Takes the layout's first child as the container of the tab views and enables or disables
        // each child, so taps on tabs are ignored while editing.
        ViewGroup tabStrip = (ViewGroup)pMyCollectionTabCtl.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * Tab with only a title; both icon getters return 0.
     */
    public class TabEntity implements CustomTabEntity {
        public String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
