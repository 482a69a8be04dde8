/*
 * Drives one MediaRecorder at a time. start() first ends any running recording, then records into
 * a new timestamped file. stop() releases the recorder and keeps the length, and getFilePath and
 * getDuration describe the latest recording after that. A failed start leaves the recorder null,
 * which turns the next stop() into a no-op.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice note from the microphone into an AAC file in the app's cache folder.
 */
public class AudioRecorder {

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long duration;

    /**
     * Starts a new recording into a new file.
     */
    public void start() {
        // Ends any running recording first, so only one MediaRecorder holds the microphone and the
        // previous file is finalised.
        stop();
        Context context = AppContextHolder.getAppContext();
        // getExternalCacheDir returns null when shared storage is unavailable; the internal cache
        // is used then.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The millisecond timestamp gives each start its own file name.
        filePath = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        duration = 0;
        recorder = new MediaRecorder();
        // MediaRecorder requires this order: source, then output format, then encoder and output
        // file, and finally prepare() before start().
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Ends the recording, if one is running, and keeps its length.
     */
    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
            // Whole seconds by integer division, so 2999 ms gives 2.
            duration = (System.currentTimeMillis() - startTime) / 1000;
        } catch (RuntimeException e) {
            // Stopped right after starting: nothing usable was recorded.
            duration = 0;
        }
        // The recorder is released whether or not stop() succeeded.
        recorder.release();
        recorder = null;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * The length of the last finished recording in whole seconds.
     */
    public long getDuration() {
        return duration;
    }
}
