/*
 * Binds a DynamicDetailsActivity to its views through ButterKnife. The constructor finds each
 * required view under a source view, stores it in the activity's fields, and sends clicks on
 * twelve of them to the activity's single onViewClicked(View) handler, which must tell them apart
 * by the view it receives. Each clickable view is also kept in this object's own fields so
 * unbind() can later detach its listener. The constructor runs on the UI thread after the layout
 * exists, and unbind() may be called once, since a second call throws.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.ai.ppye.widget.ImageNineGridView;
import com.flyco.tablayout.CommonTabLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings; unbind() sets this to null, which is how a repeated
   * unbind() is detected.
   */
  public DynamicDetailsActivity target;

  /**
   * Each View field of this class keeps one view that got a click listener, so unbind() can remove
   * it; the view is kept even when the activity has no field for it.
   */
  public View avatarView;

  public View nameView;

  public View deleteView;

  public View attentionView;

  public View imageView;

  public View inputContentView;

  public View forwardView;

  public View likeView;

  public View chatView;

  public View rightView;

  public View adView;

  public View adCloseView;

  /**
   * Every lookup here is required, so a layout missing any of these ids, or holding a view of
   * another type than the cast expects, makes the constructor throw; the description string only
   * feeds that error message.
   */
  @UiThread
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView rather than findRequiredViewAsType,
    // because the raw View is needed both for the typed activity field and for attaching the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_details_avatar, "field 'pIvDynamicDetailsAvatar' and method 'onViewClicked'");
    target.pIvDynamicDetailsAvatar = Utils.castView(view, R.id.iv_dynamic_details_avatar, "field 'pIvDynamicDetailsAvatar'", ImageView.class);
    avatarView = view;
    // Every listener forwards the clicked view to target.onViewClicked, so the activity has to
    // branch on its id. DebouncingOnClickListener drops further clicks, across all such listeners,
    // until the main thread runs the re-enable step it posts, so a double tap does not run an
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_details_name, "field 'pTvDynamicDetailsName' and method 'onViewClicked'");
    target.pTvDynamicDetailsName = Utils.castView(view, R.id.tv_dynamic_details_name, "field 'pTvDynamicDetailsName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_dynamic_details_delete, "field 'pIbDynamicDetailsDelete' and method 'onViewClicked'");
    target.pIbDynamicDetailsDelete = Utils.castView(view, R.id.ib_dynamic_details_delete, "field 'pIbDynamicDetailsDelete'", ImageButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_dynamic_details_attention, "field 'pIbDynamicDetailsAttention' and method 'onViewClicked'");
    // This control is cast to TextView, so the activity field must be a TextView or a supertype of
    // it; a different type in the layout fails here at runtime.
    target.pIbDynamicDetailsAttention = Utils.castView(view, R.id.ib_dynamic_details_attention, "field 'pIbDynamicDetailsAttention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to the comment pager are only looked up and typed, with no listener, so
    // unbind() only clears the activity fields for them.
    target.pTvDynamicDetailsText = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_details_text, "field 'pTvDynamicDetailsText'", TextView.class);
    target.pFlDynamicDetailsImage = Utils.findRequiredViewAsType(source, R.id.fl_dynamic_details_image, "field 'pFlDynamicDetailsImage'", FrameLayout.class);
    target.pIngDynamicDetailsImage = Utils.findRequiredViewAsType(source, R.id.niv_dynamic_details_image, "field 'pIngDynamicDetailsImage'", ImageNineGridView.class);
    target.pCbDynamicDetailsImage = Utils.findRequiredViewAsType(source, R.id.cb_dynamic_details_image, "field 'pCbDynamicDetailsImage'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_dynamic_details_image, "field 'pIvDynamicDetailsImage' and method 'onViewClicked'");
    target.pIvDynamicDetailsImage = Utils.castView(view, R.id.iv_dynamic_details_image, "field 'pIvDynamicDetailsImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pNgvDynamicDetailsVideo = Utils.findRequiredViewAsType(source, R.id.ngv_dynamic_details_video, "field 'pNgvDynamicDetailsVideo'", NiceVideoPlayer.class);
    target.pTvDynamicDetailsCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_details_create_time, "field 'pTvDynamicDetailsCreateTime'", TextView.class);
    target.pTvDynamicDetailsReaderNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_details_reader_num, "field 'pTvDynamicDetailsReaderNum'", TextView.class);
    target.pIvDynamicDetailsAd = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_details_ad, "field 'pIvDynamicDetailsAd'", ImageView.class);
    target.pCtlDynamicDetailsTab = Utils.findRequiredViewAsType(source, R.id.ctl_dynamic_details_tab, "field 'pCtlDynamicDetailsTab'", CommonTabLayout.class);
    target.pVpDynamicDetailsComment = Utils.findRequiredViewAsType(source, R.id.vp_dynamic_details_comment, "field 'pVpDynamicDetailsComment'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_dynamic_details_input_content, "field 'pTvDynamicDetailsInputContent' and method 'onViewClicked'");
    target.pTvDynamicDetailsInputContent = Utils.castView(view, R.id.tv_dynamic_details_input_content, "field 'pTvDynamicDetailsInputContent'", TextView.class);
    inputContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_dynamic_details_forward, "field 'pIbDynamicDetailsShare' and method 'onViewClicked'");
    target.pIbDynamicDetailsShare = Utils.castView(view, R.id.ib_dynamic_details_forward, "field 'pIbDynamicDetailsShare'", ImageButton.class);
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_details_like, "field 'pTvDynamicDetailsLike' and method 'onViewClicked'");
    target.pTvDynamicDetailsLike = Utils.castView(view, R.id.tv_dynamic_details_like, "field 'pTvDynamicDetailsLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_details_chat, "field 'pTvDynamicDetailsChat' and method 'onViewClicked'");
    target.pTvDynamicDetailsChat = Utils.castView(view, R.id.tv_dynamic_details_chat, "field 'pTvDynamicDetailsChat'", TextView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'pIvRight' and method 'onViewClicked'");
    target.pIvRight = Utils.castView(view, R.id.iv_right, "field 'pIvRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_dynamic_details_ad, "field 'pFlDynamicDetailsAd' and method 'onViewClicked'");
    target.pFlDynamicDetailsAd = Utils.castView(view, R.id.fl_dynamic_details_ad, "field 'pFlDynamicDetailsAd'", FrameLayout.class);
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close control gets only a click handler and no activity field, so unbind() just removes
    // this listener and clears adCloseView.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_details_ad_close, "method 'onViewClicked'");
    adCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    // A null target serves as the "already unbound" flag, so a second call fails here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first to mark the binding as released; the local copy keeps the activity reachable
    // for the resets below.
    this.target = null;

    // After this the activity sees null in every bound field, so activity code running after
    // unbind() must not use these views.
    target.pIvDynamicDetailsAvatar = null;
    target.pTvDynamicDetailsName = null;
    target.pIbDynamicDetailsDelete = null;
    target.pIbDynamicDetailsAttention = null;
    target.pTvDynamicDetailsText = null;
    target.pFlDynamicDetailsImage = null;
    target.pIngDynamicDetailsImage = null;
    target.pCbDynamicDetailsImage = null;
    target.pIvDynamicDetailsImage = null;
    target.pNgvDynamicDetailsVideo = null;
    target.pTvDynamicDetailsCreateTime = null;
    target.pTvDynamicDetailsReaderNum = null;
    target.pIvDynamicDetailsAd = null;
    target.pCtlDynamicDetailsTab = null;
    target.pVpDynamicDetailsComment = null;
    target.pTvDynamicDetailsInputContent = null;
    target.pIbDynamicDetailsShare = null;
    target.pTvDynamicDetailsLike = null;
    target.pTvDynamicDetailsChat = null;
    target.pIvRight = null;
    target.pFlDynamicDetailsAd = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable; each field is nulled right after its listener is removed.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    inputContentView.setOnClickListener(null);
    inputContentView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    adView.setOnClickListener(null);
    adView = null;
    adCloseView.setOnClickListener(null);
    adCloseView = null;
  }
}
