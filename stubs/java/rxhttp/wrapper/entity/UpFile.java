// Stand-in for RxHttp's UpFile (not served): one file part of a multipart form, by form key and path.
package rxhttp.wrapper.entity;

import java.io.File;

public class UpFile {

    public final String key;
    public final String value;

    public UpFile(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getFilename() {
        return new File(value).getName();
    }
}
