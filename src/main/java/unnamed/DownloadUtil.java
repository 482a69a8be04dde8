/*
 * Builds the lyric file path under PathHelper.LRC_DIR. It copies an OkHttp response body into a
 * file in chunks of up to 4 KB, reporting progress after each chunk.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Saves downloaded lyrics into the lyrics folder.
 */
public final class DownloadUtil {

    private DownloadUtil() {
    }

    /**
     * The file {@code name}.Irc in PathHelper.LRC_DIR, where the player looks for the lyrics.
     */
    public static File createFile(Context context, String name) {
        // The name is appended to PathHelper.LRC_DIR directly, with no separator added.
        return new File(PathHelper.LRC_DIR + name + ".Irc");
    }

    /**
     * Streams the response body into the file, telling the listener after each chunk.
     */
    public static void writeToFile(Response response, File file, DownloadProgressListener listener) {
        // OkHttp gives -1 when the length is unknown, so total may be -1 in progress callbacks.
        long total = response.body().contentLength();
        long written = 0;
        // Both streams close even on failure. An IOException is printed and not rethrown, and
        // whatever was already written stays in the file.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                if (listener != null) {
                    // Runs on the writing thread after each chunk, which is at most 4096 bytes
                    // long.
                    listener.onProgress(written, total);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
