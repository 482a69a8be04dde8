// Stand-in for XPopup's XPopup (not served): the Builder gathers the popup settings
// into a PopupInfo and hands them to the popup it builds, under the (obfuscated) names the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

import unnamed.PopupInfo;
import unnamed.PopupPlacement;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Gives the focus (and the soft keyboard) to the popup's first input field when shown. */
        public Builder a(Boolean autoFocus) {
            info.isAutoFocus = autoFocus;
            return this;
        }

        /** Whether the back key dismisses the popup. */
        public Builder b(Boolean dismissOnBackPressed) {
            info.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Whether a touch outside the content dismisses the popup. */
        public Builder c(Boolean dismissOnTouchOutside) {
            info.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder d(Boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The view an attached popup is placed against. */
        public Builder a(View atView) {
            info.atView = atView;
            return this;
        }

        public Builder a(XPopupCallback callback) {
            info.popupListener = callback;
            return this;
        }

        public Builder a(int maxHeight) {
            info.maxHeight = maxHeight;
            return this;
        }

        /** asCustom: the popup takes this builder's settings. */
        public BasePopupView a(BasePopupView popup) {
            if (info.popupAnimation == null) info.popupAnimation = popup.popupInfo.popupAnimation;
            popup.popupInfo = info;
            return popup;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return a(popup);
        }

        /** asConfirm */
        public ConfirmPopupView a(String title, String content, OnConfirmListener confirmListener) {
            return a(title, content, null, null, confirmListener, null, false);
        }

        public ConfirmPopupView a(String title, String content, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            return a(title, content, null, null, confirmListener, cancelListener, false);
        }

        public ConfirmPopupView a(String title, String content, String cancelText, String confirmText,
                                  OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean hideCancel) {
            info.popupType = PopupPlacement.Center;
            return (ConfirmPopupView) a(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, hideCancel));
        }

        /** asLoading */
        public LoadingPopupView a(String title) {
            info.popupType = PopupPlacement.Center;
            return (LoadingPopupView) a(new LoadingPopupView(context).a(title));
        }

        /** asAttachList: a list of texts shown against the view given to a(View). */
        public AttachListPopupView a(String[] data, int[] iconIds, OnSelectListener listener) {
            info.popupType = PopupPlacement.AttachView;
            return (AttachListPopupView) a(new AttachListPopupView(context, data, iconIds, listener));
        }

        /** asImageViewer for one image. */
        public ImageViewerPopupView a(ImageView srcView, Object url, XPopupImageLoader loader) {
            return a(srcView, 0, Collections.singletonList(url), false, -1, -1, -1, false, null, loader);
        }

        public ImageViewerPopupView a(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                      int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                      XPopupImageLoader loader) {
            return a(srcView, 0, Collections.singletonList(url), isInfinite, placeholderColor, placeholderStroke,
                    placeholderRadius, isShowSaveBtn, null, loader);
        }

        /** asImageViewer over a list of images, opened at currentPosition. */
        public ImageViewerPopupView a(ImageView srcView, int currentPosition, List<?> urls, boolean isInfinite,
                                      int placeholderColor, int placeholderStroke, int placeholderRadius,
                                      boolean isShowSaveBtn, OnSrcViewUpdateListener srcViewUpdateListener,
                                      XPopupImageLoader loader) {
            info.popupType = PopupPlacement.ImageViewer;
            ImageViewerPopupView popup = new ImageViewerPopupView(context, urls, currentPosition, isShowSaveBtn,
                    srcViewUpdateListener, loader);
            popup.a(srcView);
            return (ImageViewerPopupView) a(popup);
        }
    }
}
