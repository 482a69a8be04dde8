/*
 * Fills every view field of the release list row holder from the row layout and empties them again
 * on unbind. The constructor must run before the holder's bind method touches any field, because
 * all thirteen fields start null. Unbind drops the holder reference first, so one binding can be
 * cleared only once.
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

public class MyReleaseDynamicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyReleaseDynamicListAdapter.ViewHolder target;

  @UiThread
  public MyReleaseDynamicListAdapter$ViewHolder_ViewBinding(MyReleaseDynamicListAdapter.ViewHolder target, View source) {
    // Kept so that unbind knows which holder to clear; it is the only state this object holds.
    this.target = target;

    // Each lookup searches inside source for the id and casts the view to the listed type. A
    // missing view or a wrong type throws at once and names the quoted field, so a layout change
    // that drops one of these ids fails when the row is created, not later at bind time.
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
    MyReleaseDynamicListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from referencing the row's views; after this, any use of
    // these fields in the holder's bind method would fail with a null pointer.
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
