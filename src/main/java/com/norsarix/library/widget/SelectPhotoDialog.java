/*
 * SelectPhotoDialog is a bottom-anchored dialog built from a three-button layout for choosing a
 * photo source. The first button reports a camera choice and the second an album choice, through
 * the public listener field, which is assigned directly. The third button only closes the dialog.
 * Every button dismisses the dialog after any callback, and touching outside also cancels it.
 */
package com.norsarix.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import unnamed.LayoutIds2;
import com.ai.ppye.R;

/**
 * 选择照片弹框：从相机选取照片，从相册选取
 */
public class SelectPhotoDialog extends Dialog {
    public BGButton firstButton, secondButton, thirdButton;
    public PhotoSelectListener listener;

    public SelectPhotoDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(LayoutIds2.dialog_bottomhint);
        firstButton = (BGButton) findViewById(R.id.buttonOne);
        secondButton = (BGButton) findViewById(R.id.buttonTwo);
        thirdButton = (BGButton) findViewById(R.id.buttonThree);
        // The buttons are bound after setContentView and findViewById, since they must exist
        // before listeners are set.
        bindButtonListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // The window is set up on each show: it is pinned to the bottom with a slide animation and
        // made as wide as the display, keeping its existing height.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        // A transparent window background lets only the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void bindButtonListeners() {
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is skipped when no listener is set, but the dialog still closes.
                if (listener != null) listener.onCameraChosen();
                dismiss();
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onAlbumChosen();
                dismiss();
            }
        });
    }

    public interface PhotoSelectListener {
        void onAlbumChosen();
        void onCameraChosen();
    }
}
