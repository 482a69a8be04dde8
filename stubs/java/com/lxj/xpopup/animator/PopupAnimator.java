// Stand-in for XPopup's PopupAnimator (not served): a custom animation of a popup's
// content (PopupInfo.customAnimator), run on show and on dismiss in place of the default one.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public abstract void animateShow();

    public abstract void animateDismiss();
}
