/*
 * Opens the login screen for every broadcast it receives, without reading the intent's action or
 * extras.
 */
package com.ai.ppye.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ai.ppye.ui.auth.LoginActivity;

public class LoginReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        LoginActivity.launch();
    }
}
