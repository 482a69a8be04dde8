/*
 * startWatch registers one receiver for ACTION_CLOSE_SYSTEM_DIALOGS on the given context, and
 * stopWatch unregisters it. The watching flag makes both repeatable: they never register twice or
 * unregister a receiver that is not registered. The listener may be set or replaced at any time
 * and is checked for null on each broadcast.
 */
package com.ai.ppye.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the Home key sends the app to the background (the system's
 * close-system-dialogs broadcast with reason "homekey"), between startWatch and stopWatch.
 */
public class HomeKeyWatcher {

    public final Context context;
    public OnHomePressedListener listener;
    public boolean watching;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other reasons carried by the same broadcast are ignored; the constant is compared
            // first, so a missing reason extra simply fails the test.
            if ("homekey".equals(intent.getStringExtra("reason")) && listener != null) {
                listener.onHomePressed();
            }
        }
    };

    public HomeKeyWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        if (!watching) {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            watching = true;
        }
    }

    public void stopWatch() {
        if (watching) {
            context.unregisterReceiver(receiver);
            watching = false;
        }
    }

    public interface OnHomePressedListener {
        void onHomePressed();
    }
}
