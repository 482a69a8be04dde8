/*
 * Binds the image and delete button of a FeedbackListAdapter row into its ViewHolder fields and
 * clears them again in unbind. No click listener is attached here, because the holder sets the
 * delete listener itself.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class FeedbackListAdapter$ViewHolder_ViewBinding implements Unbinder {

    public FeedbackListAdapter.ViewHolder target;

    @UiThread
    public FeedbackListAdapter$ViewHolder_ViewBinding(FeedbackListAdapter.ViewHolder target, View view) {
        this.target = target;
        // Throws if either id is missing from the row layout or the view there has another type.
        target.pUploadImageLayoutImageSiv = Utils.findRequiredViewAsType(view, R.id.iv_upload_image_layout_image, "field 'pUploadImageLayoutImageSiv'", ImageView.class);
        target.pUploadImageLayoutDeleteBtn = Utils.findRequiredViewAsType(view, R.id.btn_upload_image_layout_delete, "field 'pUploadImageLayoutDeleteBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackListAdapter.ViewHolder viewHolder = target;
        // A second unbind throws here, because the first one nulls target.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        viewHolder.pUploadImageLayoutImageSiv = null;
        viewHolder.pUploadImageLayoutDeleteBtn = null;
    }
}
