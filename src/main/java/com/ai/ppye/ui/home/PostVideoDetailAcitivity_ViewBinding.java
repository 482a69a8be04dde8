/*
 * Binds PostVideoDetailAcitivity's annotated view fields to the views in an inflated layout and
 * routes clicks on seven of them to its onViewClicked. The constructor does all lookups and
 * listener setup at once, and unbind reverses it by clearing the fields and detaching the
 * listeners. The binding keeps the activity in target and the clickable views in their own fields,
 * so unbind can work without looking anything up again. unbind may run only once: a second call
 * throws.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PostVideoDetailAcitivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * cleared.
     */
    public PostVideoDetailAcitivity target;

    /**
     * Kept only so unbind can remove the click listeners it installed.
     */
    public View viewIvDelete;
    public View viewIvFollow;
    public View viewTvCommit;
    public View viewRlCommit;
    public View viewIvPraise;
    public View viewRlPraise;
    public View viewRlShare;

    @UiThread
    public PostVideoDetailAcitivity_ViewBinding(final PostVideoDetailAcitivity target, View source) {
        this.target = target;

        View view;
        // Finds the view by id and checks it against the requested class, so a layout view of the
        // wrong type fails here rather than at first use.
        target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
        target.mTvToptext = Utils.findRequiredViewAsType(source, R.id.tv_toptext, "field 'mTvToptext'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        // Clickable views are found as plain views first, so the same reference can be cast for
        // the field and then get a listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        viewIvDelete = view;
        // The debouncing listener drops taps that arrive in quick succession, so one fast double
        // tap does not, for example, send two like or follow requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
        target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
        viewIvFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling need only the typed lookup.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvReadnum = Utils.findRequiredViewAsType(source, R.id.tv_readnum, "field 'mTvReadnum'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mApptoolbar = Utils.findRequiredViewAsType(source, R.id.apptoolbar, "field 'mApptoolbar'", AppBarLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'mIvCommit'", ImageView.class);
        target.mTvCommitnum = Utils.findRequiredViewAsType(source, R.id.tv_commitnum, "field 'mTvCommitnum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_commit, "field 'mRlCommit' and method 'onViewClicked'");
        target.mRlCommit = Utils.castView(view, R.id.rl_commit, "field 'mRlCommit'", RelativeLayout.class);
        viewRlCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise' and method 'onViewClicked'");
        target.mIvPraise = Utils.castView(view, R.id.iv_praise, "field 'mIvPraise'", ImageView.class);
        viewIvPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPraisenum = Utils.findRequiredViewAsType(source, R.id.tv_praisenum, "field 'mTvPraisenum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_praise, "field 'mRlPraise' and method 'onViewClicked'");
        target.mRlPraise = Utils.castView(view, R.id.rl_praise, "field 'mRlPraise'", RelativeLayout.class);
        viewRlPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'onViewClicked'");
        target.mRlShare = Utils.castView(view, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
        viewRlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PostVideoDetailAcitivity target = this.target;
        // Guards against a second unbind, since the view fields below would already be null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so any later unbind call fails at the guard above.
        this.target = null;

        target.mNiceVideoPlayer = null;
        target.mTvToptext = null;
        target.mTvName = null;
        target.mTvDesc = null;
        target.mIvDelete = null;
        target.mIvFollow = null;
        target.mWebView = null;
        target.mTvTime = null;
        target.mTvReadnum = null;
        target.mTabLayout = null;
        target.mApptoolbar = null;
        target.mViewpager = null;
        target.mTvCommit = null;
        target.mIvCommit = null;
        target.mTvCommitnum = null;
        target.mRlCommit = null;
        target.mIvPraise = null;
        target.mTvPraisenum = null;
        target.mRlPraise = null;
        target.mRlShare = null;

        // Removing the listener breaks the link from the view back to the activity that the
        // anonymous listener held.
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
        viewIvFollow.setOnClickListener(null);
        viewIvFollow = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewRlCommit.setOnClickListener(null);
        viewRlCommit = null;
        viewIvPraise.setOnClickListener(null);
        viewIvPraise = null;
        viewRlPraise.setOnClickListener(null);
        viewRlPraise = null;
        viewRlShare.setOnClickListener(null);
        viewRlShare = null;
    }
}
