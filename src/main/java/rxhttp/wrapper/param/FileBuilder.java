/*
 * Declares the fluent calls for attaching upload files to a request. Files can be added by path,
 * File, list or UpFile and removed by key, and an upload progress callback and a maximum upload
 * length can be set. Each call returns T for chaining.
 */
package rxhttp.wrapper.param;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.callback.ProgressCallback;
import rxhttp.wrapper.entity.UpFile;

public interface FileBuilder<T> {
    T setProgressCallback(ProgressCallback callback);

    T setUploadMaxLength(long length);

    T addFile(String name, String filePath);

    T addFile(String key, String fileName, String filePath);

    T addFile(String key, File file);

    T addFile(String key, String fileName, File file);

    T addFile(String key, List<File> files);

    T addFile(UpFile file);

    T addFile(List<UpFile> files);

    T removeFile(String key);

    T add(String key, File value);
}
