/*
 * Connects the thirteen child views of one released-article row to
 * MyReleaseArticleListAdapter.ViewHolder and releases them again. The constructor looks up every
 * view as required, so the row layout must contain all thirteen ids with matching view types.
 * unbind needs no listener cleanup because no clicks are bound here.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class MyReleaseArticleListAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by unbind; null marks bindings that have already been
   * released.
   */
  MyReleaseArticleListAdapter.ViewHolder target;

  @UiThread
  public MyReleaseArticleListAdapter$ViewHolder_ViewBinding(MyReleaseArticleListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails on a missing id or on a view of another type and names the holder field in
    // its message, so a single mismatch in the layout stops the whole binding.
    target.pTvNewsLayoutReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_review_status, "field 'pTvNewsLayoutReviewStatus'", TextView.class);
    target.pCivNewsLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.civ_news_layout_avatar, "field 'pCivNewsLayoutAvatar'", CircleImageView.class);
    target.pTvNewsLayoutName = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_name, "field 'pTvNewsLayoutName'", TextView.class);
    target.pTvNewsLayoutSignature = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_signature, "field 'pTvNewsLayoutSignature'", TextView.class);
    target.pTvNewsLayoutText = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_text, "field 'pTvNewsLayoutText'", TextView.class);
    target.pTvNewsLayoutFullText = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_full_text, "field 'pTvNewsLayoutFullText'", TextView.class);
    target.pRvNewsLayoutImg = Utils.findRequiredViewAsType(source, R.id.rv_news_layout_img, "field 'pRvNewsLayoutImg'", RecyclerView.class);
    target.pNvpNewsLayoutVideo = Utils.findRequiredViewAsType(source, R.id.nvp_news_layout_video, "field 'pNvpNewsLayoutVideo'", NiceVideoPlayer.class);
    target.pIvNewsLayoutLocation = Utils.findRequiredViewAsType(source, R.id.iv_news_layout_location, "field 'pIvNewsLayoutLocation'", ImageView.class);
    target.pTvNewsLayoutLocation = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_location, "field 'pTvNewsLayoutLocation'", TextView.class);
    target.pTvNewsLayoutReadNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_read_number, "field 'pTvNewsLayoutReadNumber'", TextView.class);
    target.pTvNewsLayoutMessage = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_message, "field 'pTvNewsLayoutMessage'", TextView.class);
    target.pTvNewsLayoutLike = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_like, "field 'pTvNewsLayoutLike'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseArticleListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views, including the
    // nested image grid and the video player.
    target.pTvNewsLayoutReviewStatus = null;
    target.pCivNewsLayoutAvatar = null;
    target.pTvNewsLayoutName = null;
    target.pTvNewsLayoutSignature = null;
    target.pTvNewsLayoutText = null;
    target.pTvNewsLayoutFullText = null;
    target.pRvNewsLayoutImg = null;
    target.pNvpNewsLayoutVideo = null;
    target.pIvNewsLayoutLocation = null;
    target.pTvNewsLayoutLocation = null;
    target.pTvNewsLayoutReadNumber = null;
    target.pTvNewsLayoutMessage = null;
    target.pTvNewsLayoutLike = null;
  }
}
