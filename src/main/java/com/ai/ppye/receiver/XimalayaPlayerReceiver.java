/*
 * Controls the shared XmPlayerManager from broadcasts. The close action resets the player, and the
 * pause-start action toggles between pause and play. Any other action does nothing.
 */
package com.ai.ppye.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import unnamed.ObjectUtils;

public class XimalayaPlayerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        XmPlayerManager playerManager = XmPlayerManager.getInstance(context);
        if (ObjectUtils.equals(intent.getAction(), "com.ai.ppye.android.ACTION_CLOSE")) {
            playerManager.resetPlayer();
        } else if (ObjectUtils.equals(intent.getAction(), "com.ai.ppye.android.ACTION_PAUSE_START")) {
            // The current playing state decides the toggle: a playing player is paused, and
            // otherwise playback starts.
            if (XmPlayerManager.getInstance(context).isPlaying()) {
                playerManager.pause();
            } else {
                playerManager.play();
            }
        }
    }

}
