// Stand-in for LrcView's LrcHelper (not served): parses LRC text ("[mm:ss.xx]text",
// several time tags may share one text) into lines sorted by time, and formats a time as mm:ss.
package com.lauzy.freedom.library;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcHelper {
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    /** The lines of an LRC file; none when it is missing or unreadable. */
    public static List<Lrc> parseLrcFromFile(File file) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) text.append(line).append('\n');
        } catch (IOException e) {
            return new ArrayList<>();
        }
        return parseLrcFromText(text.toString());
    }

    public static List<Lrc> parseLrcFromText(String text) {
        List<Lrc> lines = new ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            line = line.trim();
            Matcher matcher = TIME.matcher(line);
            int end = 0;
            List<Long> times = new ArrayList<>();
            while (matcher.find() && matcher.start() == end) {
                String fraction = matcher.group(3) == null ? "0" : (matcher.group(3) + "00").substring(0, 3);
                times.add(Long.parseLong(matcher.group(1)) * 60000 + Long.parseLong(matcher.group(2)) * 1000 + Long.parseLong(fraction));
                end = matcher.end();
            }
            String words = line.substring(end).trim();
            for (long time : times) lines.add(new Lrc(time, words));
        }
        Collections.sort(lines, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return lines;
    }

    public static String formatTime(long time) {
        long seconds = time / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
