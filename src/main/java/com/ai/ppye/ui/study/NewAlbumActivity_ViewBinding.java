/*
 * Binds NewAlbumActivity's views and click handlers through ButterKnife. The constructor looks up
 * each required view in source and stores it in the activity's field. The cover area and the
 * complete button each get a debounced listener that forwards to onViewClicked. unbind undoes all
 * of this and may be called only once.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class NewAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  public NewAlbumActivity target;

  /**
   * Kept only so unbind can remove the cover area's listener.
   */
  public View view2131296695;

  /**
   * Kept only so unbind can remove the complete button's listener.
   */
  public View view2131296960;

  @UiThread
  public NewAlbumActivity_ViewBinding(final NewAlbumActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or its view has another type; the quoted text names the field
    // in that error.
    target.pEtNewAlbumInput = Utils.findRequiredViewAsType(source, R.id.et_new_album_input, "field 'pEtNewAlbumInput'", EditText.class);
    target.pIvNewAlbumCover = Utils.findRequiredViewAsType(source, R.id.iv_new_album_cover, "field 'pIvNewAlbumCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_album_cover, "field 'pLlNewAlbumCover' and method 'onViewClicked'");
    target.pLlNewAlbumCover = Utils.castView(view, R.id.ll_new_album_cover, "field 'pLlNewAlbumCover'", LinearLayout.class);
    view2131296695 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after
    // the first, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gbtn_new_album_complete, "field 'pGbtnNewAlbumComplete' and method 'onViewClicked'");
    target.pGbtnNewAlbumComplete = Utils.castView(view, R.id.gbtn_new_album_complete, "field 'pGbtnNewAlbumComplete'", BGButton.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAlbumActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pEtNewAlbumInput = null;
    target.pIvNewAlbumCover = null;
    target.pLlNewAlbumCover = null;
    target.pGbtnNewAlbumComplete = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
  }
}
