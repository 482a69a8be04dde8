// Stand-in for XUpdate's DownloadEntity (not served): where the new apk is downloaded from and the
// MD5 it must have.
package com.xuexiang.xupdate.entity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadEntity {

    public String downloadUrl;
    public String md5;

    public DownloadEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public DownloadEntity setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * The file exists and, when an MD5 is known, has that MD5 (case ignored).
     */
    public boolean isApkFileValid(File file) {
        if (file == null || !file.isFile()) return false;
        if (md5 == null || md5.isEmpty()) return true;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) digest.update(buffer, 0, read);
            return md5.equalsIgnoreCase(String.format("%032x", new BigInteger(1, digest.digest())));
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }
}
