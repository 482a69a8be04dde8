/*
 * Connects HomeTabMorePopupView to its layout: the constructor looks up rv_home_tab_more_list as a
 * RecyclerView and stores it in the target, and unbind clears that field again.
 */
package com.ai.ppye.ppw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class HomeTabMorePopupView_ViewBinding implements Unbinder {
    public HomeTabMorePopupView target;

    @UiThread
    public HomeTabMorePopupView_ViewBinding(HomeTabMorePopupView target, View source) {
        this.target = target;

        // Throws if the view is missing or of another type, naming the field in the message.
        target.pRvHomeTabMoreList = Utils.findRequiredViewAsType(source, R.id.rv_home_tab_more_list, "field 'pRvHomeTabMoreList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTabMorePopupView target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pRvHomeTabMoreList = null;
    }
}
