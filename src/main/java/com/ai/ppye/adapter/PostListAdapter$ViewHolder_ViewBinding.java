/*
 * Finds by id under a given root the twenty-one views that a PostListAdapter.ViewHolder needs,
 * stores them in the holder's public fields, and nulls them all again in unbind. The holder
 * reference also acts as the bound flag: it is set in the constructor and cleared first in unbind,
 * so a second unbind throws instead of clearing twice. The lookups and the clears cover the same
 * field list, so a view added to the holder must be added in both places.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PostListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind copies it to a local before clearing it, so
   * the fields can still be reached.
   */
  public PostListAdapter.ViewHolder target;

  /**
   * Every id listed below must exist under source, or the constructor fails on the first one that
   * is missing.
   */
  @UiThread
  public PostListAdapter$ViewHolder_ViewBinding(PostListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    // From here on, field names differ from ids (ci_head goes into mCiHead). The quoted name only
    // labels the failure message.
    target.mCiHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvPlacetop = Utils.findRequiredViewAsType(source, R.id.iv_placetop, "field 'mIvPlacetop'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvQuanwen = Utils.findRequiredViewAsType(source, R.id.tv_quanwen, "field 'mTvQuanwen'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvReadnum = Utils.findRequiredViewAsType(source, R.id.tv_readnum, "field 'mTvReadnum'", TextView.class);
    target.mLlZhuanfa = Utils.findRequiredViewAsType(source, R.id.ll_zhuanfa, "field 'mLlZhuanfa'", LinearLayout.class);
    target.mTvCommitnum = Utils.findRequiredViewAsType(source, R.id.tv_commitnum, "field 'mTvCommitnum'", TextView.class);
    target.mLlCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'mLlCommit'", LinearLayout.class);
    target.mTvPraisenum = Utils.findRequiredViewAsType(source, R.id.tv_praisenum, "field 'mTvPraisenum'", TextView.class);
    target.mLlPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'mLlPraise'", LinearLayout.class);
    target.ll_recyclerview = Utils.findRequiredViewAsType(source, R.id.ll_recyclerview, "field 'll_recyclerview'", LinearLayout.class);
    target.ll_single = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'll_single'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    // The video player is looked up like any other view; nothing is configured on it here.
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostListAdapter.ViewHolder target = this.target;
    // Without this check, a second call would fail with a NullPointerException on the field writes
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_image = null;
    target.iv_more = null;
    target.mCiHead = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mIvPlacetop = null;
    target.mTvContent = null;
    target.mTvQuanwen = null;
    target.mTvTime = null;
    target.mTvReadnum = null;
    target.mLlZhuanfa = null;
    target.mTvCommitnum = null;
    target.mLlCommit = null;
    target.mTvPraisenum = null;
    target.mLlPraise = null;
    target.ll_recyclerview = null;
    target.ll_single = null;
    target.ll_top = null;
    target.ll_video = null;
    // The last of the twenty-one fields, in the same order as the lookups in the constructor.
    target.mNiceVideoPlayer = null;
  }
}
