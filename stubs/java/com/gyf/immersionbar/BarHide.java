// Stand-in for ImmersionBar's BarHide (ImmersionBar 3.x is served only as an AndroidX build): which
// system bars ImmersionBar.hideBar hides.
package com.gyf.immersionbar;

/**
 * Only FLAG_HIDE_BAR exists in this stub; the library also has values that hide just one bar or
 * show both.
 */
public enum BarHide {
    /**
     * Both the status and the navigation bar; a swipe shows them for a moment.
     */
    FLAG_HIDE_BAR
}
