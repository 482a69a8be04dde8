// Stand-in for FlycoTabLayout's CustomTabEntity (not served): title and icons
// (0: none) of one tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
