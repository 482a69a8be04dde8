// Stand-in for the Ximalaya open SDK's XmPlayListControl (not served): its play modes. SINGLE stops
// after the sound ends; LIST goes on to the next sound until the list ends.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayListControl {

    public enum PlayMode {
        PLAY_MODEL_SINGLE,
        PLAY_MODEL_LIST
    }
}
