/*
 * Hosts four collection lists in tabs and provides an edit mode for deleting items in bulk.
 * restoreState builds the tab entries and one MyCollectionFragment per tab in the same order, and
 * bindViews keeps the tab bar and pager pointing at the same index. The title bar's check box
 * switches edit mode on the current tab's fragment, shows the bottom bar and locks tab switching.
 * Select-all and delete act on that fragment through instantiateItem, and the fragment calls
 * setCheckAll and updateDeleteText back as single items are checked.
 */
package com.ai.ppye.hujz.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import unnamed.CollectionItem;
import unnamed.IgnoreErrorHandler;
import unnamed.ObjectUtils;

public class MyCollectionActivity extends CommonTitleActivity {
    public CommonTabLayout tabLayout;
    /**
     * The order of titles must match the order of fragments added in restoreState, because tab
     * position and pager position are used as the same index.
     */
    public String[] tabTitles = new String[]{"资讯", "动态", "歌曲", "课程"};
    public ArrayList<CustomTabEntity> tabEntities;
    public NoScrollViewPager viewPager;
    public List<Fragment> fragments;
    public FrameLayout bottomBar;
    public BLCheckBox checkAllBox;
    public TextView deleteText;

    public static void start() {
        ActivityNavigator.startActivity(MyCollectionActivity.class);
    }

    public static void onDeleteError(OnErrorImpl impl) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public CharSequence getTitleText() {
        return "我的收藏";
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
        for (String title : tabTitles) {
            // The list is created on the first pass of the loop and then filled with one entry per
            // title.
            if (ObjectUtils.isEmpty(tabEntities)) {
                tabEntities = new ArrayList<>(tabTitles.length);
            }
            tabEntities.add(new CustomTabEntity() {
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
            });
        }

        // The type constants are added in title order: 资讯, 动态, 歌曲, 课程.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(MyCollectionFragment.newInstance(MyCollectionFragment.INFORMATION));
        fragments.add(MyCollectionFragment.newInstance(MyCollectionFragment.DYNAMIC));
        fragments.add(MyCollectionFragment.newInstance(MyCollectionFragment.SING));
        fragments.add(MyCollectionFragment.newInstance(MyCollectionFragment.COURSE));
    }

    @Override
    public void bindViews(@Nullable Bundle state, @Nullable View root) {
        tabLayout = findViewById(R.id.ctl_my_collection_tab);
        viewPager = findViewById(R.id.vp_my_collection_container);
        bottomBar = findViewById(R.id.fl_my_collection_bottom);
        checkAllBox = findViewById(R.id.cb_my_collection_check_all);
        deleteText = findViewById(R.id.tv_my_collection_delete);

        // Tab data comes from restoreState, so that method has to run before bindViews or
        // setTabData gets a null list.
        tabLayout.setTabData(tabEntities);
        FragmentManager fm = getSupportFragmentManager();
        CommonPagerAdapter adapter = new CommonPagerAdapter(fm, fragments, null);
        viewPager.setAdapter(adapter);

        // The two listeners update each other in opposite directions, keeping the tab bar and the
        // pager on the same position whether the user taps or swipes.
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
        rightCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int currentTab = tabLayout.getCurrentTab();
            // instantiateItem is used here to get the fragment already shown at the current tab,
            // so edit mode applies only to that one page.
            MyCollectionFragment fragment = (MyCollectionFragment) viewPager.getAdapter().instantiateItem(viewPager, currentTab);
            if (isChecked) {
                buttonView.setText("完成");

                fragment.enterEditMode();
                bottomBar.setVisibility(View.VISIBLE);
                // While editing, the tabs are disabled and pager swiping is blocked, so the
                // selection can't move to a different page halfway through.
                setItemsEnabled(false);
                viewPager.setNoScroll(true);
            } else {
                buttonView.setText("编辑");

                fragment.exitEditMode();
                bottomBar.setVisibility(View.GONE);
                setItemsEnabled(true);
                viewPager.setNoScroll(false);
            }
            // Both branches clear the check-all box and reset the delete label to its plain text,
            // so a new edit session starts with nothing counted.
            checkAllBox.setChecked(false);
            updateDeleteText(0);
        });

        bindClickListeners(checkAllBox, deleteText);
    }

    /**
     * Relies on the tab layout's first child being the container that holds one view per tab. Each
     * of those views is enabled or disabled.
     */
    public final void setItemsEnabled(boolean enabled) {
        ViewGroup child = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < child.getChildCount(); i++) {
            View item = child.getChildAt(i);
            item.setEnabled(enabled);
        }
    }

    /**
     * A count of 0 shows "删除", and a count of 3 shows "删除（3）".
     */
    public void updateDeleteText(int count) {
        String s = count == 0 ? "删除" : "删除（" + count + "）";
        deleteText.setText(s);
    }

    /**
     * Called by the fragment when a single item's check box changes, so the check-all box follows
     * whether every item is selected.
     */
    public void setCheckAll(boolean selected) {
        checkAllBox.setChecked(selected);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
        if (ObjectUtils.equals(v, checkAllBox)) {
            int currentTab = tabLayout.getCurrentTab();
            MyCollectionFragment fragment = (MyCollectionFragment) viewPager.getAdapter().instantiateItem(viewPager, currentTab);
            // isChecked is read after the click has toggled the box, so a checked box means the
            // user just asked to select everything.
            if (checkAllBox.isChecked()) {
                fragment.selectAll();
                int count = fragment.getSelectedCount();
                updateDeleteText(count);
            } else {
                fragment.deselectAll();
                updateDeleteText(0);
            }
        }
        if (ObjectUtils.equals(v, deleteText)) {
            int currentTab = tabLayout.getCurrentTab();
            MyCollectionFragment fragment = (MyCollectionFragment) viewPager.getAdapter().instantiateItem(viewPager, currentTab);
            List<Long> selectedIds = fragment.getSelectedIds();

            // With nothing selected, the method returns before any request is sent.
            if (!ObjectUtils.isNotEmpty(selectedIds)) {
                return;
            }

            ApiHelper apiHelper = ApiHelper.getInstance();
            // The delete request runs behind a loading dialog. Only on success are the selected
            // rows removed and the controls reset, and errors are passed to IgnoreErrorHandler so
            // the list stays as it was.
            apiHelper.wrapDialogLoading(this, apiHelper.editCollection(selectedIds))
                    .subscribeOnNextError(response -> {
                        fragment.clearSelection();
                        checkAllBox.setChecked(false);
                        updateDeleteText(0);
                    }, IgnoreErrorHandler.INSTANCE);

        }
    }

    @Override
    public void onDestroy() {
        // Resets the static flag on CollectionItem before the screen goes away, so it does not
        // stay set after this screen closes.
        CollectionItem.sEnabled = false;
        super.onDestroy();
    }
}
