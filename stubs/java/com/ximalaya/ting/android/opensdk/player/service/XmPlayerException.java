// Stand-in for the Ximalaya open SDK's XmPlayerException (not served): a playback failure, with the
// media player's what / extra codes.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayerException extends Exception {

    public XmPlayerException(int what, int extra, String message) {
        super(message + " (what " + what + ", extra " + extra + ")");
    }
}
