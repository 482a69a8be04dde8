/*
 * Connects the one picture view of a nested image-grid cell to its holder. unbind clears the
 * target before nulling that field, so a second unbind throws.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.SquaredImageView;

public class MyReleaseArticleListAdapter$NewsLayoutImgAdapter$ViewHolder_ViewBinding implements Unbinder {

  MyReleaseArticleListAdapter.NewsLayoutImgAdapter.ViewHolder target;

  @UiThread
  public MyReleaseArticleListAdapter$NewsLayoutImgAdapter$ViewHolder_ViewBinding(MyReleaseArticleListAdapter.NewsLayoutImgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails when the cell layout lacks siv_news_layout_img or the view found there is not a
    // SquaredImageView.
    target.pSivNewsLayoutImg = Utils.findRequiredViewAsType(source, R.id.siv_news_layout_img, "field 'pSivNewsLayoutImg'", SquaredImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseArticleListAdapter.NewsLayoutImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pSivNewsLayoutImg = null;
  }
}
