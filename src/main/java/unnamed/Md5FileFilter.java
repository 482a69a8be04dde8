/*
 * Accepts a file when the expected MD5 hex string is empty or null, or matches the file's computed
 * hash ignoring case.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * 基于MD5的验证
 */
public class Md5FileFilter implements FileFilter {

    public String md5Of(File file) {
        return Md5Utils.getFileMd5(file);
    }

    @Override
    public boolean accept(String md5HexString, File file) {
        // An empty expected hash short-circuits, so the file is never read; otherwise "ABC1" and
        // "abc1" count as equal.
        return TextUtils.isEmpty(md5HexString) || md5HexString.equalsIgnoreCase(md5Of(file));
    }

}
