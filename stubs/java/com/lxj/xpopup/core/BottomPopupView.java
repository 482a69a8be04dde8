// Stand-in for XPopup's BottomPopupView (not served): content of getImplLayoutId()
// at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupAnimation;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        popupInfo.popupAnimation = PopupAnimation.TranslateFromBottom;
    }

    @Override
    protected LayoutParams contentParams() {
        return params(Gravity.BOTTOM);
    }
}
