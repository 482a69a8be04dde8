// Stand-in for XPopup's PopupAnimation (not served): how the content of a popup
// appears (PopupInfo.popupAnimation; none set: fade in).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    TranslateFromBottom
}
