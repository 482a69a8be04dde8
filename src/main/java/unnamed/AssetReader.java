/*
 * Turns an asset file into a String, or "" on any read failure.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads text files shipped in the app's assets.
 */
public class AssetReader {

    /**
     * The asset's text as UTF-8, or "" when it cannot be read.
     */
    public String readAssetFile(Context context, String fileName) {
        // try-with-resources closes the asset stream on success and on failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            FileIoHelper.copy(in, out);
            // An unsupported-encoding failure here is also an IOException, so it ends in the same
            // catch.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A failed read returns "", the same as an empty file, so callers cannot tell the two
            // apart.
            return "";
        }
    }
}
