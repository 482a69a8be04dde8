// Stand-in for FlycoTabLayout's CommonTabLayout (not served): a row of tabs
// made from CustomTabEntity items; tapping one makes it current and tells the OnTabSelectListener.
// Each tab holds its title (view id tv_tab_title of the app's R) and a message dot; the tabs sit in one row
// container, child 0, as in the library (callers enable/disable the tabs through it).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends LinearLayout {
    public List<? extends CustomTabEntity> tabEntities = new ArrayList<>();
    public int currentTab;
    public OnTabSelectListener listener;
    public LinearLayout tabs;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The tl_ styling attributes in attrs are never read: this stub always uses fixed grey title
     * colours, bold for the current tab and no indicator, where the library takes colours, text
     * style and indicator from those attributes.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * An empty list is accepted here and leaves no tabs, while the library's setTabData throws
     * IllegalStateException on a null or empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        setTabs(tabEntities);
    }

    void setTabs(List<? extends CustomTabEntity> entities) {
        tabEntities = entities;
        tabs.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < entities.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setId(getResources().getIdentifier("tv_tab_title", "id", getContext().getPackageName()));
            title.setText(entities.get(i).getTabTitle());
            title.setGravity(Gravity.CENTER);
            title.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(Color.RED);
            dot.setBackground(round);
            dot.setVisibility(GONE);
            tab.addView(dot, new FrameLayout.LayoutParams((int) (6 * density), (int) (6 * density), Gravity.TOP | Gravity.END));
            tab.setOnClickListener(v -> onTabClick(position));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(entities.size() - 1, 0)));
    }

    void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            boolean selected = i == currentTab;
            TextView title = getTitleView(i);
            title.setSelected(selected);
            title.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            CustomTabEntity entity = tabEntities.get(i);
            title.setCompoundDrawablesWithIntrinsicBounds(0, selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((FrameLayout) tabs.getChildAt(tab)).getChildAt(0);
    }

    /** Shows the message dot of a tab. */
    public void showDot(int position) {
        ((FrameLayout) tabs.getChildAt(position)).getChildAt(1).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        ((FrameLayout) tabs.getChildAt(position)).getChildAt(1).setVisibility(GONE);
    }

    /** Moves the message dot of a tab by these margins (dp) from the top right corner. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        float density = getResources().getDisplayMetrics().density;
        View dot = ((FrameLayout) tabs.getChildAt(position)).getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dot.getLayoutParams();
        params.rightMargin = (int) (-leftPadding * density);
        params.topMargin = (int) (bottomPadding * density);
        dot.setLayoutParams(params);
    }
}
