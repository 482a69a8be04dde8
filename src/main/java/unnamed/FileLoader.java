/*
 * Adapts local files into Glide loads of a chosen data type. A LoaderFactory holds a FileOpener
 * and builds FileLoaders that share it. Each buildLoadData keys the load on the File and returns a
 * FileDataFetcher. That fetcher opens the file through the opener, hands the result to the
 * callback, and closes it again in cleanup. The two concrete factories supply openers for an
 * InputStream and for a read-only ParcelFileDescriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.Priority;

/**
 * A {@link ModelLoader} that loads data of the given type from {@link File Files}
 * on the local device.
 *
 * @param <Data> The type of data that will be loaded
 *               (i.e. {@link InputStream} or {@link ParcelFileDescriptor}).
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {

    /**
     * Shared by every fetcher this loader creates; it decides the data type produced and how that
     * data is opened and closed.
     */
    public final FileOpener<Data> fileOpener;

    public FileLoader(FileOpener<Data> fileOpener) {
        this.fileOpener = fileOpener;
    }

    /**
     * Width, height and options are ignored, so the cache key depends only on the File object.
     */
    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull File file, int width, int height,
                                   @NonNull Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(file),
                new FileDataFetcher<>(file, fileOpener));
    }

    @Override
    public boolean handles(@NonNull File file) {
        // Accepts every File, including paths that do not exist; a missing file shows up later as
        // a failed load in the fetcher.
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from {@link File}s.
     */
    public static class InputStreamLoaderFactory extends LoaderFactory<InputStream> {

        public InputStreamLoaderFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    // Throws FileNotFoundException for a missing or unreadable path, and loadData
                    // reports that as a load failure.
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from {@link File}s.
     */
    public static class ParcelFileDescriptorLoaderFactory
            extends LoaderFactory<ParcelFileDescriptor> {

        public ParcelFileDescriptorLoaderFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // Opened read-only; the descriptor is released only through the matching close
                    // call in cleanup.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }

    /**
     * Base factory that builds {@link FileLoader}s using the given {@link FileOpener}.
     *
     * @param <Data> The type of data to be loaded from a {@link File}.
     *               (i.e. {@link InputStream} or {@link ParcelFileDescriptor}).
     */
    public static class LoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        /**
         * Passed unchanged to each FileLoader built, so all loaders from one factory use the same
         * opener.
         */
        public final FileOpener<Data> fetcherFactory;

        public LoaderFactory(FileOpener<Data> fetcherFactory) {
            this.fetcherFactory = fetcherFactory;
        }

        @NonNull
        @Override
        public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new FileLoader<>(fetcherFactory);
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }

    /**
     * Fetches one file: loadData opens it and keeps the result in data so that cleanup can close
     * it afterward.
     */
    public static final class FileDataFetcher<Data> implements DataFetcher<Data> {
        public final File file;
        public final FileOpener<Data> opener;
        /**
         * Null until loadData succeeds, and it stays null after a FileNotFoundException, so
         * cleanup then does nothing.
         */
        public Data data;

        public FileDataFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                                     @NonNull DataFetcher.DataCallback<? super Data> callback) {
            try {
                data = opener.open(file);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                // After reporting the failure the method returns at once, so onDataReady is never
                // called for a file that did not open.
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(data);
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    // An IOException from closing is discarded, so cleanup never throws.
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            // Delegates to the opener, so the reported class matches what open() returns.
            return opener.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    /**
     * Strategy the fetcher relies on for one data type: open produces the data from a File, close
     * releases it, and getDataClass names its type.
     */
    public interface FileOpener<Data> {
        Data open(File file) throws FileNotFoundException;

        void close(Data data) throws IOException;

        Class<Data> getDataClass();
    }
}
