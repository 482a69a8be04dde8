/*
 * Helpers that work from a path. getFile turns a null or blank path into null, and exists and
 * delete build on it. delete goes through folders depth first. getCharset guesses a text encoding
 * from the first two bytes of a file.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File checks by path.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /**
     * Null for a null or blank path.
     */
    public static File getFile(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static File toFile(String path) {
        return getFile(path);
    }

    public static boolean exists(String path) {
        File file = getFile(path);
        return file != null && file.exists();
    }

    /**
     * Deletes the file or the folder with everything in it; true when nothing is left.
     */
    public static boolean delete(String path) {
        File file = getFile(path);
        // A null or blank path counts as nothing to delete and returns true.
        return file == null || delete(file);
    }

    private static boolean delete(File file) {
        // listFiles gives null for a plain file or an unreadable folder, so plain files go
        // straight to deletion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // The children's results are ignored; if any child remains, the parent's own
                // delete then fails.
                delete(child);
            }
        }
        // Also true when the file was already gone.
        return file.delete() || !file.exists();
    }

    /**
     * The text encoding told by the file's byte-order mark: UTF-8, Unicode (UTF-16LE), UTF-16BE,
     * or GBK when there is none.
     */
    public static String getCharset(String path) {
        int head = 0;
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            // The first byte is shifted into the high half, so the bytes EF BB give 0xefbb.
            head = (in.read() << 8) + in.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        switch (head) {
            case 0xefbb:
                return "UTF-8";
            case 0xfffe:
                return "Unicode";
            case 0xfeff:
                return "UTF-16BE";
            default:
                return "GBK";
        }
    }
}
