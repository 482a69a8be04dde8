/*
 * Connects a BrowseHistoryNewsListAdapter.NewsEditViewHolder to the views of its edit row, and
 * later lets go of them. The constructor finds nine child views of source by id, casts each one to
 * the type of the matching holder field and stores it there. unbind drops the target and nulls
 * those same nine fields. Until the constructor has run, the holder's view fields are null.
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

public class BrowseHistoryNewsListAdapter$NewsEditViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It becomes null after unbind, and that null is how a second
   * unbind is detected.
   */
  public BrowseHistoryNewsListAdapter.NewsEditViewHolder target;

  @UiThread
  public BrowseHistoryNewsListAdapter$NewsEditViewHolder_ViewBinding(
      BrowseHistoryNewsListAdapter.NewsEditViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted text names the field in the error.
    target.pNewsLayoutAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_news_layout_avatar, "field 'pNewsLayoutAvatarCiv'", CircleImageView.class);
    target.pNewsLayoutNameTv = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_name, "field 'pNewsLayoutNameTv'", TextView.class);
    target.pNewsLayoutSignatureTv = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_signature, "field 'pNewsLayoutSignatureTv'", TextView.class);
    target.pNewsLayoutImgRv = Utils.findRequiredViewAsType(source, R.id.rv_news_layout_img, "field 'pNewsLayoutImgRv'", RecyclerView.class);
    target.pNewsLayoutLocationTv = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_location, "field 'pNewsLayoutLocationTv'", TextView.class);
    target.pNewsLayoutReadNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_read_number, "field 'pNewsLayoutReadNumberTv'", TextView.class);
    target.pNewsLayoutLikeTv = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_like, "field 'pNewsLayoutLikeTv'", TextView.class);
    target.pNewsLayoutMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_message, "field 'pNewsLayoutMessageTv'", TextView.class);
    // The selection mark is the one view this binding has that the plain-row binding lacks.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryNewsListAdapter.NewsEditViewHolder target = this.target;
    // this.target is cleared before the fields are nulled, so a second call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping its row views alive after unbinding.
    target.pNewsLayoutAvatarCiv = null;
    target.pNewsLayoutNameTv = null;
    target.pNewsLayoutSignatureTv = null;
    target.pNewsLayoutImgRv = null;
    target.pNewsLayoutLocationTv = null;
    target.pNewsLayoutReadNumberTv = null;
    target.pNewsLayoutLikeTv = null;
    target.pNewsLayoutMessageTv = null;
    target.ivSelect = null;
  }
}
