/*
 * Binds the views of an InformPostDetailActivity layout to the activity's fields and sends clicks
 * on twelve of them to the activity's single onViewClicked method. The constructor finds each view
 * by id in source and casts it to the field's type. For each clickable view it also keeps the raw
 * View in a field of this binder and sets a debouncing click listener on it. unbind undoes this:
 * it clears the target reference, nulls every bound field on the activity, removes each listener
 * and drops the kept views. Call unbind once per binder; a second call throws.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLTextView;
import com.norsarix.library.utils.CircleImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class InformPostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public InformPostDetailActivity target;

  /**
   * This field and the eleven that follow hold the clickable views only so that unbind can remove
   * their listeners. Most are the same object stored in an activity field, but the iv_right and
   * ad-close views are kept nowhere else.
   */
  public View viewRlCommit;

  public View viewRlPraise;

  public View viewRlShare;

  public View viewCiHead;

  public View viewTvName;

  public View viewIvDelete;

  public View viewCbFollow;

  public View viewTvCommit;

  public View viewTvInformpostDetailsLike;

  public View viewFlInformpostDetailsAd;

  public View viewIvRight;

  public View viewIvInformpostDetailsAdClose;

  /**
   * Each required lookup fails if its id is missing from source, and the quoted description names
   * the field or method in that error. Once the constructor returns, every listed field on target
   * is set.
   */
  @UiThread
  public InformPostDetailActivity_ViewBinding(final InformPostDetailActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs a click listener.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The find and the cast are split so the uncast View can be kept in a binder field and given a
    // listener. A second step casts it into the activity field and fails if the layout's view has
    // another type.
    view = Utils.findRequiredView(source, R.id.rl_commit, "field 'mRlCommit' and method 'onViewClicked'");
    target.mRlCommit = Utils.castView(view, R.id.rl_commit, "field 'mRlCommit'", RelativeLayout.class);
    viewRlCommit = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so
    // quick double taps reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked, so the activity has to tell clicks
        // apart by the id of v.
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
    view = Utils.findRequiredView(source, R.id.ci_head, "field 'mCiHead' and method 'onViewClicked'");
    target.mCiHead = Utils.castView(view, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    viewCiHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and cast in one call, and the binder keeps no reference
    // to them.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvInforPostCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_informpost_create_time, "field 'mTvInforPostCreateTime'", TextView.class);
    target.mTvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_readnum, "field 'mTvReadNum'", TextView.class);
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
    target.cb_follow = Utils.castView(view, R.id.cb_follow, "field 'cb_follow'", TextView.class);
    viewCbFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_toptext = Utils.findRequiredViewAsType(source, R.id.tv_toptext, "field 'tv_toptext'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.mLlVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'mLlVideo'", LinearLayout.class);
    target.mTvInformpostDetailSource = Utils.findRequiredViewAsType(source, R.id.tv_informpost_detail_source, "field 'mTvInformpostDetailSource'", TextView.class);
    target.mTvInformpostDetailsChat = Utils.findRequiredViewAsType(source, R.id.tv_informpost_details_chat, "field 'mTvInformpostDetailsChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_informpost_details_like, "field 'mTvInformpostDetailsLike' and method 'onViewClicked'");
    // Bound as BLTextView, so the activity field must have that type or a supertype of it.
    target.mTvInformpostDetailsLike = Utils.castView(view, R.id.tv_informpost_details_like, "field 'mTvInformpostDetailsLike'", BLTextView.class);
    viewTvInformpostDetailsLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_informpost_details_ad, "field 'pFlInformpostDetailsAd' and method 'onViewClicked'");
    target.pFlInformpostDetailsAd = Utils.castView(view, R.id.fl_informpost_details_ad, "field 'pFlInformpostDetailsAd'", FrameLayout.class);
    viewFlInformpostDetailsAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pIvInformpostDetailsAd = Utils.findRequiredViewAsType(source, R.id.iv_informpost_details_ad, "field 'pIvInformpostDetailsAd'", ImageView.class);
    // This view is bound only for its click. The activity has no field for it, so unbind has only
    // its listener to remove.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also bound for its click alone, and handled through the same onViewClicked path.
    view = Utils.findRequiredView(source, R.id.iv_informpost_details_ad_close, "method 'onViewClicked'");
    viewIvInformpostDetailsAdClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field is cleared before anything else, so a
    // second unbind call reaches the throw instead of clearing the views again.
    InformPostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to the views after unbind.
    target.tabLayout = null;
    target.viewpager = null;
    target.mRlCommit = null;
    target.mRlPraise = null;
    target.mRlShare = null;
    target.mCiHead = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mTvInforPostCreateTime = null;
    target.mTvReadNum = null;
    target.mIvDelete = null;
    target.cb_follow = null;
    target.tv_commit = null;
    target.tv_toptext = null;
    target.mWebView = null;
    target.mNiceVideoPlayer = null;
    target.mLlVideo = null;
    target.mTvInformpostDetailSource = null;
    target.mTvInformpostDetailsChat = null;
    target.mTvInformpostDetailsLike = null;
    target.pFlInformpostDetailsAd = null;
    target.pIvInformpostDetailsAd = null;

    // Each listener is an anonymous class that captures target, so it is detached before the
    // stored view is dropped. Otherwise the view would keep the activity reachable.
    viewRlCommit.setOnClickListener(null);
    viewRlCommit = null;
    viewRlPraise.setOnClickListener(null);
    viewRlPraise = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewCiHead.setOnClickListener(null);
    viewCiHead = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewCbFollow.setOnClickListener(null);
    viewCbFollow = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvInformpostDetailsLike.setOnClickListener(null);
    viewTvInformpostDetailsLike = null;
    viewFlInformpostDetailsAd.setOnClickListener(null);
    viewFlInformpostDetailsAd = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvInformpostDetailsAdClose.setOnClickListener(null);
    viewIvInformpostDetailsAdClose = null;
  }
}
