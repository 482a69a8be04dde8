// Stand-in for LrcView's Lrc (not served): one timed lyric line (time in ms).
package com.lauzy.freedom.library;

public class Lrc {
    public final long time;
    public final String text;

    public Lrc(long time, String text) {
        this.time = time;
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }
}
