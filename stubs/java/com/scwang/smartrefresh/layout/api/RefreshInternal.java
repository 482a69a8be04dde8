// Stand-in for SmartRefreshLayout 1.x's RefreshInternal (not served): the base of its header and
// footer components (the app's copy of RefreshFooter, unnamed.BackPressHandler, extends it). The app
// calls none of its members.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike the library's interface, which declares the view, spinner style, color and
 * drag-and-finish callbacks its headers and footers implement.
 */
public interface RefreshInternal {
}
