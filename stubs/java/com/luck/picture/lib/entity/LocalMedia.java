// Stand-in for PictureSelector's LocalMedia (only io.github.lucksiege's AndroidX builds are served):
// a picked file. Width and height are 0 when the picker did not measure them.
package com.luck.picture.lib.entity;

public class LocalMedia {

    public final String path;
    public final String compressPath;
    public final int mimeType;
    public int width;
    public int height;

    public LocalMedia(String path, String compressPath, int mimeType) {
        this.path = path;
        this.compressPath = compressPath;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    /**
     * PictureMimeType.ofImage() or ofVideo().
     */
    public int getMimeType() {
        return mimeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
