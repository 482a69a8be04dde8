/*
 * Binds AlbumSettingActivity's refresh layout and recycler view by id and clears them again. The
 * constructor looks up and casts both views from source, and unbind nulls both fields; calling
 * unbind twice throws because target is already null.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumSettingActivity_ViewBinding implements Unbinder {
  private AlbumSettingActivity target;

  @UiThread
  public AlbumSettingActivity_ViewBinding(AlbumSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout lacks the id or the view has another type.
    target.pSrlAlbumSettingRefresh = Utils.findRequiredViewAsType(source, R.id.srl_album_setting_refresh, "field 'pSrlAlbumSettingRefresh'", SmartRefreshLayout.class);
    target.pRvAlbumSettingList = Utils.findRequiredViewAsType(source, R.id.rv_album_setting_list, "field 'pRvAlbumSettingList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pSrlAlbumSettingRefresh = null;
    target.pRvAlbumSettingList = null;
  }
}
