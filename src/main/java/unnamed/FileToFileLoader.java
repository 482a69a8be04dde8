/*
 * Decoder that passes a File straight through as a file resource without reading its contents.
 * Width, height and options are ignored, and every File is accepted, so decoding here never fails.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.file.FileResource;

public class FileToFileLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File imageModel, int width, int height,
                                         @NonNull Options options) {
        return new FileResource(imageModel);
    }

    @Override
    public boolean handles(@NonNull File imageModel, @NonNull Options options) {
        return true;
    }
}
