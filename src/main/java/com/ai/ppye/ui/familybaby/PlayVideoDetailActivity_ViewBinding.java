/*
 * Binds PlayVideoDetailActivity's six view fields, including the NiceVideoPlayer, and connects the
 * right-hand title icon to the activity's no-argument onViewClicked. The icon view is also kept in
 * viewRight so that unbind can remove its listener after clearing the activity's fields. unbind
 * throws if it is called a second time.
 */
package com.ai.ppye.ui.familybaby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PlayVideoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind, so a null value here means the bindings were already cleared.
     */
    public PlayVideoDetailActivity target;
    /**
     * The only clickable view; it is held here so that its listener can be detached in unbind.
     */
    public View viewRight;

    @UiThread
    public PlayVideoDetailActivity_ViewBinding(final PlayVideoDetailActivity playVideoDetailActivity, View view) {
        this.target = playVideoDetailActivity;
        // Each required lookup throws immediately if the id is missing or the view is not of the
        // requested class.
        playVideoDetailActivity.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        playVideoDetailActivity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Looked up without a type because the view both fills mIvRight and receives the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        playVideoDetailActivity.mIvRight = Utils.castView(findRequiredView, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        this.viewRight = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The handler takes no argument, so the activity cannot tell which view fired;
                // this is the only view wired to it.
                playVideoDetailActivity.onViewClicked();
            }
        });
        playVideoDetailActivity.mTvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        playVideoDetailActivity.mRlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        // Binding fails here unless the layout's nice_video_player view is a NiceVideoPlayer,
        // which initData2 relies on when it attaches the controller.
        playVideoDetailActivity.mNiceVideoPlayer = Utils.findRequiredViewAsType(view, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayVideoDetailActivity playVideoDetailActivity = this.target;
        if (playVideoDetailActivity != null) {
            // Clearing target first makes any later call fall through to the exception below.
            this.target = null;
            playVideoDetailActivity.mIvBack = null;
            playVideoDetailActivity.mTvTitle = null;
            playVideoDetailActivity.mIvRight = null;
            playVideoDetailActivity.mTvRight = null;
            playVideoDetailActivity.mRlTitle = null;
            playVideoDetailActivity.mNiceVideoPlayer = null;
            // Removing the listener drops the view's hold on the activity, which the listener
            // captured.
            this.viewRight.setOnClickListener(null);
            this.viewRight = null;
            return;
        }
        // A second call to unbind ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
