// Stand-in for XPopup's PartShadowPopupView (not served): content of
// getImplLayoutId() across the full width, dropping down from below the view it is attached to.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentParams() {
        LayoutParams params = super.contentParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.leftMargin = 0;
        return params;
    }
}
