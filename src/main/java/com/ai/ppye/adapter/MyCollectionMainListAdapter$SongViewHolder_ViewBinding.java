/*
 * Connects a SongViewHolder's name and duration text views, its right-hand LinearLayout and its
 * select checkbox to an inflated song row, and releases them on unbind. Binding stores the holder
 * in target; unbind reads target, clears it, then nulls the four fields.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class MyCollectionMainListAdapter$SongViewHolder_ViewBinding implements Unbinder {
  public MyCollectionMainListAdapter.SongViewHolder target;

  @UiThread
  public MyCollectionMainListAdapter$SongViewHolder_ViewBinding(
      MyCollectionMainListAdapter.SongViewHolder target, View source) {
    this.target = target;

    target.tvSongLayoutName = Utils.findRequiredViewAsType(source, R.id.tv_song_layout_name, "field 'tvSongLayoutName'", TextView.class);
    target.tvSongLayoutDuration = Utils.findRequiredViewAsType(source, R.id.tv_song_layout_duration, "field 'tvSongLayoutDuration'", TextView.class);
    target.llSongLayoutRight = Utils.findRequiredViewAsType(source, R.id.ll_song_layout_right, "field 'llSongLayoutRight'", LinearLayout.class);
    // cbSongSelect is filled from the id cb_my_collection_song_edit_select, so the song layout
    // must contain that checkbox or the required lookup throws.
    target.cbSongSelect = Utils.findRequiredViewAsType(source, R.id.cb_my_collection_song_edit_select, "field 'cbSongSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionMainListAdapter.SongViewHolder target = this.target;
    // Unbinding twice throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSongLayoutName = null;
    target.tvSongLayoutDuration = null;
    target.llSongLayoutRight = null;
    target.cbSongSelect = null;
  }
}
