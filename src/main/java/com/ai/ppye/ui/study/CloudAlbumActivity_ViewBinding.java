/*
 * Connects the activity's list and refresh-layout fields to views from its layout and routes
 * clicks on the right title text to onViewClicked. The constructor does all the binding, and
 * unbind reverses it once.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CloudAlbumActivity_ViewBinding implements Unbinder {
    public CloudAlbumActivity target;
    /**
     * Kept so unbind can detach the click listener it set.
     */
    public View tvRightView;

    @UiThread
    public CloudAlbumActivity_ViewBinding(final CloudAlbumActivity target, View source) {
        this.target = target;

        View view;
        target.pRvCloudAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_cloud_album_list, "field 'pRvCloudAlbumList'", RecyclerView.class);
        target.pSrlCloudAlbumRefresh = Utils.findRequiredViewAsType(source, R.id.srl_cloud_album_refresh, "field 'pSrlCloudAlbumRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        tvRightView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so a double
        // tap opens the new-album screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudAlbumActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pRvCloudAlbumList = null;
        target.pSrlCloudAlbumRefresh = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
