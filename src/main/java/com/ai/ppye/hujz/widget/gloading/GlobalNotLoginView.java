/*
 * Inflates view_not_login and makes each tap on its tv_not_login view call LoginActivity.launch.
 */
package com.ai.ppye.hujz.widget.gloading;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ai.ppye.R;
import com.ai.ppye.ui.auth.LoginActivity;

public class GlobalNotLoginView extends LinearLayout {
    public GlobalNotLoginView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_not_login, this, true).findViewById(R.id.tv_not_login).setOnClickListener(v -> LoginActivity.launch());
    }
}
