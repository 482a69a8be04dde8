// Stand-in for FlycoTabLayout's OnTabSelectListener (not served): a tab was
// tapped; onTabReselect when it was already the current one.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
