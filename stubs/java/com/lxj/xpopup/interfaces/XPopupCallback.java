// Stand-in for XPopup's XPopupCallback (not served), under the names the app's
// callbacks implement: a() = onCreated, b() = onShow, c() = onBackPressed (true: the back key is
// handled by the callback), onDismiss().
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void a();

    void b();

    boolean c();

    void onDismiss();
}
