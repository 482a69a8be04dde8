/*
 * Connects a NewsViewHolder's seven view fields (a select checkbox, five text views and a cover
 * image) to the children of an inflated news row, and clears them again on unbind. The constructor
 * needs the row's root view so every id resolves under it. unbind then nulls the holder's fields
 * so the holder keeps no views.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class MyCollectionMainListAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  public MyCollectionMainListAdapter.NewsViewHolder target;

  @UiThread
  public MyCollectionMainListAdapter$NewsViewHolder_ViewBinding(
      MyCollectionMainListAdapter.NewsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException quoting the field description
    // when an id is missing or its view cannot be cast to the requested type. The news layout
    // therefore has to contain all seven ids.
    target.pCbMyCollectionMainSelect = Utils.findRequiredViewAsType(source, R.id.cb_my_collection_main_select, "field 'pCbMyCollectionMainSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvNewsLayoutMessage = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_message, "field 'tvNewsLayoutMessage'", TextView.class);
    target.tvNewsLayoutLike = Utils.findRequiredViewAsType(source, R.id.tv_news_layout_like, "field 'tvNewsLayoutLike'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionMainListAdapter.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pCbMyCollectionMainSelect = null;
    target.tvTitle = null;
    target.tvCreateTime = null;
    target.tvNickName = null;
    target.tvNewsLayoutMessage = null;
    target.tvNewsLayoutLike = null;
    target.ivCover = null;
  }
}
