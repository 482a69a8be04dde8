// Stand-in for FlycoTabLayout's SlidingTabLayout (not served): a scrolling
// row of tabs titled by a ViewPager's page titles (getChildAt(0) is the row, one view per tab);
// tapping a tab turns the pager and tells the OnTabSelectListener, turning the pager moves the tab.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView {
    public final CommonTabLayout tabs;
    public ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * As in this CommonTabLayout, the styling attributes are ignored and no indicator is drawn,
     * unlike the library, which reads them.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new CommonTabLayout(context) {
            @Override
            void onTabClick(int position) {
                super.onTabClick(position);
                if (viewPager != null) viewPager.setCurrentItem(position);
            }
        };
        // The row itself, not the CommonTabLayout that runs it, is child 0 (callers reach the tabs through it).
        tabs.removeView(tabs.tabs);
        addView(tabs.tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        List<CustomTabEntity> entities = new ArrayList<>();
        // A pager with no adapter fails here with a NullPointerException; the library's
        // setViewPager throws IllegalStateException for a null pager or adapter.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            final CharSequence title = viewPager.getAdapter().getPageTitle(i);
            entities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return String.valueOf(title);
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
        tabs.currentTab = viewPager.getCurrentItem();
        tabs.setTabs(entities);
        // As in the library, a tab is as wide as its title; tabs share only the room left over, and scroll when there is none.
        for (int i = 0; i < tabs.tabs.getChildCount(); i++) {
            tabs.tabs.getChildAt(i).setLayoutParams(new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
    }

    public void setCurrentTab(int currentTab) {
        tabs.setCurrentTab(currentTab);
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) viewPager.setCurrentItem(currentTab);
        if (currentTab < tabs.tabs.getChildCount()) smoothScrollTo(tabs.tabs.getChildAt(currentTab).getLeft(), 0);
    }

    public int getCurrentTab() {
        return tabs.getCurrentTab();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabs.setOnTabSelectListener(listener);
    }

    public TextView getTitleView(int tab) {
        return tabs.getTitleView(tab);
    }

    public void showDot(int position) {
        tabs.showDot(position);
    }

    public void hideMsg(int position) {
        tabs.hideMsg(position);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        tabs.setMsgMargin(position, leftPadding, bottomPadding);
    }
}
