/*
 * Maps a network-layer exception to a localized string resource, testing its type from most to
 * least specific and falling back to a generic unknown-error message for anything unrecognised.
 */
package com.ai.ppye.hujz.http.error;

import com.ai.ppye.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ExceptionHelper {

    public static <T> String handleNetworkException(T t) {
        int resId;
        if (t instanceof UnknownHostException) {
            // A host lookup failure picks one of two messages depending on the result of
            // NetworkUtils.c().
            resId = !NetworkUtils.c() ? R.string.network_error : R.string.notify_no_network;
        } else if (t instanceof SocketTimeoutException) {
            resId = R.string.time_out_please_try_again_later;
        } else if (t instanceof ConnectException) {
            resId = R.string.esky_service_exception;
        } else {
            resId = R.string.error_unknow;
        }
        return Utils.d().getString(resId);
    }

}
