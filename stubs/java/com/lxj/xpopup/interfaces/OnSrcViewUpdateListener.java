// Stand-in for XPopup's OnSrcViewUpdateListener (not served): the image viewer moved
// to another image; the listener may hand it the matching source view (popupView.a(imageView)).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
