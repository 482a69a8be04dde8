// Stand-in for XPopup's PopupPosition (not served): an attached popup opens below
// its view unless PopupInfo.popupPosition is Top.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
