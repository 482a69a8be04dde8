/*
 * Fills the image cell holder's square image view from its layout in the constructor and clears it
 * again in unbind, so the holder cannot show an image until the constructor has run.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.SquaredImageView;

public class MyReleaseDynamicListAdapter$NewsLayoutImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyReleaseDynamicListAdapter.NewsLayoutImgAdapter.ViewHolder target;

  @UiThread
  public MyReleaseDynamicListAdapter$NewsLayoutImgAdapter$ViewHolder_ViewBinding(
      MyReleaseDynamicListAdapter.NewsLayoutImgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looks up the id inside source and casts it; a missing or mistyped view throws at once, with
    // the quoted field name in the message.
    target.pSivNewsLayoutImg = Utils.findRequiredViewAsType(source, R.id.siv_news_layout_img, "field 'pSivNewsLayoutImg'", SquaredImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseDynamicListAdapter.NewsLayoutImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pSivNewsLayoutImg = null;
  }
}
