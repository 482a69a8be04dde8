// Stand-in for XPopup's AttachPopupView (not served): content placed just below
// (PopupPosition.Top: just above) the view given to XPopup.Builder.a(View), from its left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentParams() {
        LayoutParams params = params(Gravity.TOP | Gravity.START);
        View at = popupInfo.atView;
        if (at == null) return params;
        int[] location = new int[2];
        at.getLocationInWindow(location);
        params.leftMargin = location[0] + popupInfo.offsetX;
        // This stub always opens below unless Top is set; XPopup also opens above on its own when
        // there is too little room below.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.bottomMargin = at.getRootView().getHeight() - location[1] - popupInfo.offsetY;
        } else {
            params.topMargin = location[1] + at.getHeight() + popupInfo.offsetY;
        }
        return params;
    }
}
