/*
 * Binds the permission screen's two image buttons and its unbind button to fields of the activity,
 * and sends clicks on all three to the activity's onViewClicked(View). The constructor must run on
 * the UI thread, with the activity's inflated view tree as source. unbind() reverses this wiring
 * and works only once; a second call throws.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class EditFriendsFamilyPermissionActivity_ViewBinding implements Unbinder {
    public EditFriendsFamilyPermissionActivity target;

    /**
     * Each of these three views is kept here only so that unbind() can detach its click listener
     * after the activity fields are cleared.
     */
    public View editBabyPermissionView;
    public View uploadBabyPhotoPermissionView;
    public View unbindView;

    @UiThread
    public EditFriendsFamilyPermissionActivity_ViewBinding(final EditFriendsFamilyPermissionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source, and castView throws if the view is
        // the wrong class, so a layout mismatch fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.ib_edit_baby_permission, "field 'pIbEditBabyPermission' and method 'onViewClicked'");
        target.pIbEditBabyPermission = Utils.castView(view, R.id.ib_edit_baby_permission, "field 'pIbEditBabyPermission'", ImageButton.class);
        editBabyPermissionView = view;
        // All three listeners pass the clicked view, so the activity must tell the buttons apart
        // by view id. The debouncing base drops a click that comes too soon after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_upload_baby_photo_permission, "field 'pIbUploadBabyPhotoPermission' and method 'onViewClicked'");
        target.pIbUploadBabyPhotoPermission = Utils.castView(view, R.id.ib_upload_baby_photo_permission, "field 'pIbUploadBabyPhotoPermission'", ImageButton.class);
        uploadBabyPhotoPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_unbind, "field 'pBtnUnbind' and method 'onViewClicked'");
        target.pBtnUnbind = Utils.castView(view, R.id.btn_unbind, "field 'pBtnUnbind'", BGButton.class);
        unbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditFriendsFamilyPermissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before the rest means any later unbind() call hits the check
        // above and throws, instead of touching the views again.
        this.target = null;

        target.pIbEditBabyPermission = null;
        target.pIbUploadBabyPhotoPermission = null;
        target.pBtnUnbind = null;

        editBabyPermissionView.setOnClickListener(null);
        editBabyPermissionView = null;
        uploadBabyPhotoPermissionView.setOnClickListener(null);
        uploadBabyPhotoPermissionView = null;
        unbindView.setOnClickListener(null);
        unbindView = null;
    }
}
