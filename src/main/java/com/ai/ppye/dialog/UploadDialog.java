/*
 * Shows a full-width dialog at the bottom of the screen that offers picking from the album, taking
 * a photo, or cancelling, and reports the first two choices through an UploadListener. The
 * constructor inflates the layout and lets ButterKnife fill the three Button fields and route
 * their clicks to onViewClicked. Every button closes the dialog even when no listener is set; the
 * listener is only needed for the callbacks.
 */
package com.ai.ppye.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.ppye.R;

public class UploadDialog extends Dialog {

    public UploadListener listener;
    @BindView(R.id.btn_album)
    public Button btnAlbum;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_takephoto)
    public Button btn_takephoto;

    public UploadDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_upload_photo);
        // Must follow setContentView so the button ids can be found in the inflated layout.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);

        // Sets the window width to the display width in pixels, keeping the existing height.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        // 0 is a transparent color, so nothing is drawn behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.btn_album, R.id.btn_cancel, R.id.btn_takephoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_album:
                // The listener runs before dismiss, while the dialog is still showing.
                if (listener != null)
                    listener.chooseAlbum();
                dismiss();
                break;
            // Cancel has no listener callback; it only closes the dialog.
            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_takephoto:
                if (listener != null)
                    listener.takePhoto();
                dismiss();
                break;
        }
    }

    public interface UploadListener {
        //选择相册选照片
        void chooseAlbum();

        //拍照
        void takePhoto();
    }
}
