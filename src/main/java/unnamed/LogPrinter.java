/*
 * Writes messages to Android's Log. println appends the throwable's stack trace to the message,
 * printChunked splits the text into pieces of at most 4000 characters, and logNative picks the Log
 * method that matches the priority.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志输出
 */
public class LogPrinter implements LogSink {
    @Override
    public void println(int priority, String tag, String message, Throwable t) {
        String msg = message;
        // An empty message counts as null, so a call with neither a message nor a throwable logs
        // nothing.
        if (msg != null && msg.length() == 0) msg = null;
        if (msg == null) {
            if (t == null) return; // Swallow message if it's null and there's no throwable.
            msg = stackTraceToString(t);
        } else {
            if (t != null) msg = msg + '\n' + stackTraceToString(t);
        }
        printChunked(priority, tag, msg);
    }

    public final void logNative(int priority, @NonNull String tag, @NonNull String msg) {
        switch (priority) {
            case Log.VERBOSE:
                Log.v(tag, msg);
                break;
            case Log.DEBUG:
                Log.d(tag, msg);
                break;
            case Log.INFO:
                Log.i(tag, msg);
                break;
            case Log.WARN:
                Log.w(tag, msg);
                break;
            case Log.ERROR:
                Log.e(tag, msg);
                break;
            case Log.ASSERT:
                Log.wtf(tag, msg);
                break;
            // Any priority outside the six Log constants is logged as verbose.
            default:
                Log.v(tag, msg);
        }
    }



    public final String stackTraceToString(Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        // printStackTrace also writes the chain of causes, so nested exceptions appear in full.
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Split up the message to print into chunks of 4000 characters at most
     */
    public void printChunked(int priority, String tag, String msg) {
        // Split by chunk size
        int chunkCount = msg.length() / 4000;
        // For example, a 9000-character message gives chunkCount 2. The loop logs characters
        // 0–4000 and 4000–8000, and the last call logs the remaining 1000.
        if (chunkCount > 0) {
            int i = 0;
            for (int index = 0; index < chunkCount; index++) {
                int max = i + 4000;
                logNative(priority, tag, msg.substring(i, max));
                i = max;
            }
            logNative(priority, tag, msg.substring(i, msg.length()));
        } else {
            // A message shorter than 4000 characters is logged in a single call.
            logNative(priority, tag, msg);
        }
    }
}
