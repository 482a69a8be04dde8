/*
 * Connects the views of PostDetailActivity's layout to its fields and routes their clicks to
 * onViewClicked, then undoes that in unbind. The constructor looks up each view by id in the
 * source view and fails at once if a required view is missing or is of the wrong class. The eight
 * clickable views are also kept in this class's own fields, because unbind needs them to detach
 * the listeners after it clears the activity's fields. unbind may run only once per instance.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.utils.CircleImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PostDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null in unbind, which also marks the bindings as cleared.
     */
    public PostDetailActivity target;
    /**
     * Clickable views held only so that unbind can remove their listeners; viewIvRight has no
     * counterpart field in the activity.
     */
    public View viewRlCommit;
    public View viewRlPraise;
    public View viewRlShare;
    public View viewIvDelete;
    public View viewCbFollow;
    public View viewTvCommit;
    public View viewIvPraise;
    public View viewIvRight;

    @UiThread
    public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error thrown when the id is absent or the
        // view is not a SlidingTabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.mIvCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'mIvCommit'", ImageView.class);
        // Views that need both a field and a click handler are looked up once and then cast, so
        // the same View is stored in the activity and kept here.
        view = Utils.findRequiredView(source, R.id.rl_commit, "field 'mRlCommit' and method 'onViewClicked'");
        target.mRlCommit = Utils.castView(view, R.id.rl_commit, "field 'mRlCommit'", RelativeLayout.class);
        viewRlCommit = view;
        // DebouncingOnClickListener shares one enabled flag among all its instances and re-enables
        // it through a message posted to the main thread. A second tap on any bound view before
        // that message runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        target.mCiHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        viewIvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_follow, "field 'cb_follow' and method 'onViewClicked'");
        target.cb_follow = Utils.castView(view, R.id.cb_follow, "field 'cb_follow'", CheckBox.class);
        viewCbFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mApptoolbar = Utils.findRequiredViewAsType(source, R.id.apptoolbar, "field 'mApptoolbar'", AppBarLayout.class);
        target.ll_single = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'll_single'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.mTvCommitnum = Utils.findRequiredViewAsType(source, R.id.tv_commitnum, "field 'mTvCommitnum'", TextView.class);
        target.mTvPraisenum = Utils.findRequiredViewAsType(source, R.id.tv_praisenum, "field 'mTvPraisenum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_praise, "field 'iv_praise' and method 'onViewClicked'");
        target.iv_praise = Utils.castView(view, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
        viewIvPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlRecyclerview = Utils.findRequiredViewAsType(source, R.id.ll_recyclerview, "field 'mLlRecyclerview'", LinearLayout.class);
        target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
        target.mLlVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'mLlVideo'", LinearLayout.class);
        // The right title icon gets only a click handler, with no field in the activity; its id
        // must still exist in the source view, or the lookup fails.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Works only on a bound instance: target is read, checked and cleared before any field is
     * touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        PostDetailActivity target = this.target;
        // A second call throws IllegalStateException, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields lets the views be released even if the activity
        // object outlives them.
        target.tabLayout = null;
        target.viewpager = null;
        target.mIvCommit = null;
        target.mRlCommit = null;
        target.mRlPraise = null;
        target.mRlShare = null;
        target.mCiHead = null;
        target.mTvName = null;
        target.mTvDesc = null;
        target.mIvDelete = null;
        target.cb_follow = null;
        target.mTvContent = null;
        target.mIvImage = null;
        target.mRecyclerView = null;
        target.mApptoolbar = null;
        target.ll_single = null;
        target.tv_commit = null;
        target.coordinatorLayout = null;
        target.mTvCommitnum = null;
        target.mTvPraisenum = null;
        target.iv_praise = null;
        target.mLlRecyclerview = null;
        target.mNiceVideoPlayer = null;
        target.mLlVideo = null;

        // Each anonymous listener captures target, so removing the listeners drops that reference
        // from the views to the activity.
        viewRlCommit.setOnClickListener(null);
        viewRlCommit = null;
        viewRlPraise.setOnClickListener(null);
        viewRlPraise = null;
        viewRlShare.setOnClickListener(null);
        viewRlShare = null;
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
        viewCbFollow.setOnClickListener(null);
        viewCbFollow = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewIvPraise.setOnClickListener(null);
        viewIvPraise = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
