// Stand-in for JPush's JPushInterface (not served): no push service is reached; the alias the app
// sets or clears is kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Whether init was called. */
    public static boolean initialized;
    /** The alias set now; null when none is set. */
    public static String alias;
    /** The sequence number of the last alias call. */
    public static int lastSequence;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        lastSequence = sequence;
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        lastSequence = sequence;
        alias = null;
    }
}
