// Stand-in for MagicIndicator's ViewPagerHelper (not served): keeps the
// indicator on the pager's current page.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        indicator.onPageSelected(viewPager.getCurrentItem());
        // Only page selection is forwarded here, while the library also forwards scroll offsets
        // and scroll state.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
