/*
 * Builds the notice screen from four titles and four fragments in matching order: a tab strip from
 * the titles and a ViewPager adapter over the fragments. initData2 must run before initListener,
 * because the listeners use the tabLayout and viewPager fields it fills. Each side's listener
 * moves the other, so the selected tab and the visible page stay equal.
 */
package com.ai.ppye.hujz.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CommonViewPagerAdapter;
import com.ai.ppye.presenter.MyNoticePresenter;
import com.ai.ppye.ui.mine.fragment.MyNoticeCommentFragment;
import com.ai.ppye.ui.mine.fragment.MyNoticeFollowMeFragment;
import com.ai.ppye.ui.mine.fragment.MyNoticeLikeFragment;
import com.ai.ppye.ui.mine.fragment.MyNoticeReplyFragment;
import com.ai.ppye.view.MyNoticeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityNavigator;

/**
 * 我的消息: comment, follow, like and reply notices, one tab each, the tabs and pager kept in step.
 */
public class MyNoticeActivity extends MBaseActivity<MyNoticePresenter> implements MyNoticeView {
    /**
     * Both fields stay null until initData2 looks them up.
     */
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Static entry point; the screen takes no parameters, which is why handleExtras is empty.
     */
    public static void start() {
        ActivityNavigator.startActivity(MyNoticeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_notice;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle extras) {
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("我的消息");
        tabLayout = findViewById(R.id.ctl_my_notice_tab);
        viewPager = findViewById(R.id.vp_my_notice_content);
        // Titles and fragments are paired by index: position 0 is 评论 with MyNoticeCommentFragment,
        // and so on. Reordering one list without the other makes tabs and pages mismatch.
        List<String> titles = Arrays.asList("评论", "关注", "点赞", "回复");
        List<Fragment> fragments = Arrays.asList(new MyNoticeCommentFragment(), new MyNoticeFollowMeFragment(),
                new MyNoticeLikeFragment(), new MyNoticeReplyFragment());
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : titles) {
            // Each tab entry is text only: both icon getters return 0, which is no drawable
            // resource, and each entry keeps its own loop title.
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
        tabLayout.setTabData(tabEntities);
        // The adapter gets the same titles list, so the pager's page titles match the tab strip.
        viewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
    }

    @Override
    public void initListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab position and page index are the same number, so the position passes through
                // unchanged.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes update the tab strip, the reverse of the listener above, so both stay on
                // one index whichever the user touches.
                tabLayout.setCurrentTab(position);
            }
        });
    }
}
