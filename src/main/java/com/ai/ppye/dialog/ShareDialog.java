/*
 * Shows a full-width share sheet at the bottom of the screen with four share targets and a cancel
 * button, and passes each tap to a caller-supplied ShareListener before dismissing itself. The
 * constructor inflates the layout and binds clicks through ButterKnife, which routes every button
 * to onViewClicked. If no listener has been set, taps are ignored and the sheet stays open.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.ppye.R;

public class ShareDialog extends Dialog {

    public ShareListener listener;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_share);
        // bind must come after setContentView, because the button ids are looked up in the content
        // view that call installs.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);

        // Reads the display width in pixels and applies it as the window width, keeping the height
        // already in the window attributes, so the sheet spans the screen edge to edge.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        // A color value of 0 is fully transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnClickListener(ShareListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_share_wechat, R.id.tv_share_friend, R.id.tv_share_qq, R.id.tv_share_weibo, R.id.tv_share_cancel})
    public void onViewClicked(View view) {
        if (listener != null) {
            switch (view.getId()) {
                case R.id.tv_share_wechat:
                    listener.shareWechat();
                    break;
                case R.id.tv_share_friend:
                    listener.shareFriend();

                    break;
                case R.id.tv_share_qq:
                    listener.shareQq();

                    break;
                case R.id.tv_share_weibo:
                    listener.shareWeibo();

                    break;
                case R.id.tv_share_cancel:
                    listener.cancelShare();
                    break;
            }
            // Reached after every listed id, cancel included, so each callback runs while the
            // dialog is still showing and the sheet then closes.
            dismiss();
        }
    }

    /**
     * One callback per button; cancelShare fires only for the cancel button, not when a touch
     * outside cancels the dialog.
     */
    public interface ShareListener {
        void shareWechat();

        void shareFriend();

        void shareQq();

        void shareWeibo();

        void cancelShare();
    }
}
