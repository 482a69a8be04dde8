/*
 * doInBackground requests the file from byte downloadedLength onward and writes the body into
 * filePath at the matching offset, publishing progress while it copies. onProgressUpdate passes
 * only rising percents to the listener. onPostExecute turns the boolean result into onSuccess or
 * onFailed. Any exception during the download becomes a false result.
 */
package com.norsarix.library.http.download;

import android.os.AsyncTask;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads execute(url) into filePath over OkHttp, starting at byte downloadedLength (the part
 * already on disk is kept and the rest is asked for with a Range header). Progress is reported in
 * percent.
 */
public class DownloadTask extends AsyncTask<String, Integer, Boolean> {

    public final DownloadListener listener;
    public final String filePath;
    public final long downloadedLength;
    /**
     * The last percent sent; it starts below 0 so the first update, even 0, gets through.
     */
    public int lastProgress = -1;

    public DownloadTask(DownloadListener listener, String filePath, long downloadedLength) {
        this.listener = listener;
        this.filePath = filePath;
        this.downloadedLength = downloadedLength;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // params[0] is the URL; the range is open-ended, so bytes=1024- asks for everything from
        // byte 1024.
        Request request = new Request.Builder()
                .url(params[0])
                .header("RANGE", "bytes=" + downloadedLength + "-")
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // An unsuccessful status ends in onFailed without touching the file.
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            // 206 continues the file; a full 200 answer rewrites it from the start.
            long start = response.code() == 206 ? downloadedLength : 0;
            long length = response.body().contentLength();
            // contentLength is -1 when unknown; total then stays -1 and no progress is published.
            // Otherwise start 1000 plus 9000 remaining gives a total of 10000.
            long total = length < 0 ? -1 : start + length;
            File file = new File(filePath);
            if (file.getParentFile() != null) {
                // Creates missing parent folders; the result is not checked, and an unwritable
                // path fails when the file opens.
                file.getParentFile().mkdirs();
            }
            try (InputStream in = response.body().byteStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Truncates to start, so a 200 answer (start 0) drops old bytes and a 206 answer
                // cuts anything past the kept part, keeping the new body aligned.
                out.setLength(start);
                out.seek(start);
                byte[] buffer = new byte[8192];
                long written = start;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    if (total > 0) {
                        // Counts bytes already on disk in the percent: 5000 of 10000 gives 50;
                        // multiplying before dividing keeps integer division from giving 0.
                        publishProgress((int) (written * 100 / total));
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Many reads give the same percent; only a rise reaches the listener, so it sees each
        // value once.
        if (values[0] > lastProgress) {
            lastProgress = values[0];
            listener.onProgress(lastProgress);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Called on the main thread, which is where AsyncTask delivers the result.
        if (success) {
            listener.onSuccess();
        } else {
            listener.onFailed();
        }
    }
}
