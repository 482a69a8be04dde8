/*
 * Reads image dimensions in two ways: by decoding only a local file's header, or by pulling the w
 * and h parameters out of a URL with regexes. join glues id arrays together with a separator.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Image sizes, of local files and as carried in uploaded images' URLs, and the id lists sent with
 * them.
 */
public final class ImageSizeUtils {

    /**
     * The [?&;] prefix makes a match start at a parameter boundary, so the w in a name such as
     * bw=5 is not taken for the width.
     */
    private static final Pattern WIDTH = Pattern.compile("[?&;]w=(\\d+)");
    private static final Pattern HEIGHT = Pattern.compile("[?&;]h=(\\d+)");

    private ImageSizeUtils() {
    }

    public static String join(String[] parts, String separator) {
        return TextUtils.join(separator, parts);
    }

    /**
     * {width, height} of a local image file; 0s when it cannot be read.
     */
    public static int[] getSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill in only outWidth and outHeight without
        // allocating pixels; on an unreadable file they come back as -1, which Math.max turns into
        // 0.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * {width, height} from the w= and h= parameters an uploaded image's URL carries after its
     * '?', or null when it carries none.
     */
    public static int[] getImageSize(String url) {
        if (url == null) {
            return null;
        }
        Matcher w = WIDTH.matcher(url);
        Matcher h = HEIGHT.matcher(url);
        if (!w.find() || !h.find()) {
            return null;
        }
        // Each pattern takes its first match, so ?w=640&h=480 gives {640, 480}; digits too large
        // for an int make parseInt throw NumberFormatException.
        return new int[]{Integer.parseInt(w.group(1)), Integer.parseInt(h.group(1))};
    }
}
