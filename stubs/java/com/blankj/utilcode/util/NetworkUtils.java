// Stand-in for blankj utilcode's NetworkUtils (utilcodex is served only as an AndroidX build). The app
// calls its shrunk names: c() = isAvailable (the active network can connect) and e() =
// isConnected (the active network is connected).
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    /**
     * Reads only NetworkInfo.isAvailable, whereas utilcode's isAvailable probes the internet by
     * DNS lookup or ping.
     */
    public static boolean c() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.isAvailable();
    }

    public static boolean e() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) Utils.d().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
