// Stand-in for PictureSelector's PictureMimeType (only io.github.lucksiege's AndroidX builds are
// served): the kinds of media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
