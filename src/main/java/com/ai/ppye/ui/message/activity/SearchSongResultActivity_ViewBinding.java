/*
 * Connects SearchSongResultActivity to its layout: the text field, the cancel/search button and
 * the results list are looked up as required views and assigned to the activity's fields. Button
 * clicks go to onViewClicked through a debouncing listener. unbind clears those fields, detaches
 * the listener and throws if it is called a second time.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class SearchSongResultActivity_ViewBinding implements Unbinder {
  public SearchSongResultActivity target;

  public View cancelView;

  @UiThread
  public SearchSongResultActivity_ViewBinding(final SearchSongResultActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Held so that unbind can remove the click listener after the fields are cleared.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvSong = Utils.findRequiredViewAsType(source, R.id.rv_song, "field 'rvSong'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSongResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvCancel = null;
    target.rvSong = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
