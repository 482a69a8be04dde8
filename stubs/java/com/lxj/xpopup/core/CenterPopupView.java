// Stand-in for XPopup's CenterPopupView (not served): content of getImplLayoutId()
// in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.enums.PopupAnimation;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
    }
}
