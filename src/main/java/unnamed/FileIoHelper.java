/*
 * Reads whole files into strings and writes streams into files, both through one shared 8 KB copy
 * loop. Paths go through FileHelper.getFile, so a null or blank path gives null or false instead
 * of an exception. IO errors are printed and turned into the same null or false results.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads files into text and writes streams into files.
 */
public final class FileIoHelper {

    private FileIoHelper() {
    }

    public static String readPathToString(String path, String charset) {
        return readToString(FileHelper.getFile(path), charset);
    }

    /**
     * The file's text in the charset, or null when it cannot be read.
     */
    public static String readToString(File file, String charset) {
        if (file == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The whole file is held in memory before it is decoded.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException, so the method returns null.
            return out.toString(charset);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the stream into the file, replacing it, and closes the stream.
     */
    public static boolean writeFromStream(String path, InputStream in) {
        File file = FileHelper.getFile(path);
        if (file == null || in == null) {
            return false;
        }
        // A bare file name has no parent, so no folders are made for it.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Listing in as a resource closes the caller's stream too, even on failure.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            copy(input, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Neither stream is closed or flushed here; the callers own both.
     */
    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
