/*
 * Binds the upload dialog's three buttons. Each one is looked up by id, cast to Button, stored in
 * the matching dialog field, and then given a debouncing listener that calls onViewClicked. The
 * raw views are also kept here so unbind can detach their listeners. unbind also clears the
 * dialog's Button fields, so the dialog must not use them afterwards, and a second unbind call
 * throws.
 */
package com.ai.ppye.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class UploadDialog_ViewBinding implements Unbinder {
  public UploadDialog target;

  public View albumView;

  public View cancelView;

  public View takePhotoView;

  @UiThread
  public UploadDialog_ViewBinding(final UploadDialog target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing id reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.btn_album, "field 'btnAlbum' and method 'onViewClicked'");
    // castView throws if the view with this id is not a Button, so changing the widget type in the
    // layout fails here.
    target.btnAlbum = Utils.castView(view, R.id.btn_album, "field 'btnAlbum'", Button.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_takephoto, "field 'btn_takephoto' and method 'onViewClicked'");
    target.btn_takephoto = Utils.castView(view, R.id.btn_takephoto, "field 'btn_takephoto'", Button.class);
    takePhotoView = view;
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
    // target is copied to a local before the field is cleared, so its Button fields can still be
    // nulled afterwards.
    UploadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAlbum = null;
    target.btnCancel = null;
    target.btn_takephoto = null;

    // Removing the listeners drops their captured references to the dialog.
    albumView.setOnClickListener(null);
    albumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
  }
}
