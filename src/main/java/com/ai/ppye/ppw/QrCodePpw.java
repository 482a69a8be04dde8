/*
 * Centered popup that, after super.n(), renders a QR code for the content given at construction
 * into iv_qr_code.
 */
package com.ai.ppye.ppw;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.QrCodeGenerator;

/**
 * Qr Code Popup View
 */

public class QrCodePpw extends CenterPopupView {

    public String content;

    public QrCodePpw(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void n() {
        super.n();

        QrCodeGenerator.Builder builder = QrCodeGenerator.with(content);
        builder.setBackgroundColor(Color.WHITE);
        builder.setCodeColor(Color.BLACK);
        // Black code on white at size 600, fixed for every popup regardless of content.
        builder.setSize(600);
        builder.into((ImageView) findViewById(R.id.iv_qr_code));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.ppw_qr_code;
    }
}
