/*
 * Shows browsing history in two tabs, news and courses, each a BrowsingHistoryFragment in a
 * swipeable pager, with an edit mode for deleting many records at once. The title's right check
 * box turns edit mode on or off for the current tab's fragment, shows the bottom bar, and locks
 * the tabs and swiping. The fragment reports selection changes back through setCheckAll and
 * updateDeleteButton. Deletion sends the selected ids to the server and removes those rows locally
 * only on success. bindViews uses the tab entities and fragments built in restoreState, so those
 * must exist first.
 */
package com.ai.ppye.hujz.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.common.CommonPagerAdapter;
import com.ai.ppye.hujz.common.CommonTitleActivity;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.noober.background.view.BLCheckBox;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BrowseRecordItem;
import unnamed.BrowsingHistoryErrorHandler;
import unnamed.ObjectUtils;

/**
 * 浏览历史页
 */
public class BrowsingHistoryActivity extends CommonTitleActivity {

    public CommonTabLayout                    tabLayout;
    public NoScrollViewPager                  viewPager;
    public String[]                           tabTitles = {"资讯", "课程"};
    public List<Fragment>                     fragments;
    public ArrayList<CustomTabEntity>         tabEntities;
    public FrameLayout                        bottomBar;
    public BLCheckBox                         checkAll;
    public TextView                           deleteButton;

    public static void start() {

        ActivityNavigator.start(BrowsingHistoryActivity.class);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_browse_history;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

        // The list is created on the first pass through the loop, sized to tabTitles. Each entry's
        // title is the tab text, and both icons are 0.
        for (String tabTitle: tabTitles) {
            if (ObjectUtils.isEmpty(tabEntities)) {
                tabEntities = new ArrayList<>(tabTitles.length);
            }
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {

                    return tabTitle;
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

        // Fragment order matches tabTitles, so tab position 0 is type 1 and position 1 is type 2.
        // The pager and the tab layout both rely on this shared index.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(BrowsingHistoryFragment.newInstance(1));
        fragments.add(BrowsingHistoryFragment.newInstance(2));
    }

    @Override
    public void setListeners() {

    }

    public final void setTabsEnabled(boolean enabled) {

        // Treats the tab layout's first child as the container of the tab views and enables or
        // disables each one. It is used to block tab switching during edit mode.
        ViewGroup tabsContainer = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {

            View tabView = tabsContainer.getChildAt(i);
            tabView.setEnabled(enabled);
        }
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View rootView) {

        tabLayout = findViewById(R.id.ctl_browse_history_tab);
        viewPager = findViewById(R.id.vp_browse_history_container);
        bottomBar = findViewById(R.id.fl_browse_history_bottom);
        checkAll = findViewById(R.id.cb_browse_history_check_all);
        deleteButton = findViewById(R.id.tv_browse_history_delete);

        tabLayout.setTabData(tabEntities);
        viewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments, null));

        // The tab layout and the pager mirror each other: selecting a tab moves the pager, and any
        // page change, including a swipe, moves the tab.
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

        rightCheckBox.setVisibility(View.VISIBLE);
        rightCheckBox.setText("编辑");
        rightCheckBox.setOnCheckedChangeListener((_view, checked) -> {
            // The current tab's fragment is fetched through the pager adapter's instantiateItem at
            // the tab layout's position. Both branches clear check-all and reset the delete label,
            // so each edit session starts with nothing counted.
            BrowsingHistoryFragment fragment = (BrowsingHistoryFragment) viewPager.getAdapter().instantiateItem(viewPager, tabLayout.getCurrentTab());
            if (checked) {

                _view.setText("完成");
                fragment.showEditMode();
                bottomBar.setVisibility(View.VISIBLE);
                setTabsEnabled(false);
                // Disabling swipes along with the tabs keeps the edited fragment on screen until
                // editing ends.
                viewPager.setNoScroll(true);
            } else {

                _view.setText("编辑");
                fragment.hideEditMode();
                bottomBar.setVisibility(View.GONE);
                setTabsEnabled(true);
                viewPager.setNoScroll(false);
            }
            setCheckAll(false);
            updateDeleteButton(0);
        });

        bindClickListeners(checkAll, deleteButton);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

        if (ObjectUtils.isSameView(view, checkAll)) {

            BrowsingHistoryFragment browsingHistoryFragment = (BrowsingHistoryFragment) viewPager.getAdapter().instantiateItem(viewPager, tabLayout.getCurrentTab());
            // The check box has already toggled when this runs. Checked selects every row and
            // shows the adapter's count; unchecked clears them all and shows 0.
            if (checkAll.isChecked()) {

                browsingHistoryFragment.checkAll();
                updateDeleteButton(browsingHistoryFragment.getSelectedCount());
            } else {

                browsingHistoryFragment.uncheckAll();
                updateDeleteButton(0);
            }
        }

        if (ObjectUtils.isSameView(view, deleteButton)) {

            final BrowsingHistoryFragment browsingHistoryFragment = (BrowsingHistoryFragment) viewPager.getAdapter().instantiateItem(viewPager, tabLayout.getCurrentTab());
            final List<Long> selectedIds = browsingHistoryFragment.getSelectedIds();

            // An empty selection sends no request. On success the selected rows are removed from
            // this fragment, and check-all and the delete label are reset.
            if (ObjectUtils.isNotEmpty(selectedIds)) {

                ApiHelper apiHelper = ApiHelper.getInstance();
                apiHelper.wrapDialogLoading(this, apiHelper.editBrowseRecord(selectedIds))
                        .subscribeOnNextError(response -> {

                            browsingHistoryFragment.removeSelected();
                            setCheckAll(false);
                            updateDeleteButton(0);
                        }, BrowsingHistoryErrorHandler.INSTANCE);
            }
        }
    }

    public static void ignoreError(OnErrorImpl onError) {}

    @Override
    public void onDestroy() {

        // BrowseRecordItem.editMode is a static flag, so it is cleared here to stop it from
        // carrying over after this screen is gone.
        BrowseRecordItem.editMode = false;
        super.onDestroy();
    }

    public void updateDeleteButton(int selectedSize) {

        String _text;
        // Zero shows the bare label; otherwise the count is added in full-width parentheses, so 3
        // gives 删除（3）.
        if (selectedSize == 0) {

            _text = "删除";
        } else {

            _text = "删除（" + selectedSize + "）";
        }
        deleteButton.setText(_text);
    }

    public void setCheckAll(boolean checked) {

        checkAll.setChecked(checked);
    }

    @Override
    public CharSequence getTitleText() {

        return "浏览历史";
    }
}
