// Stand-in for PictureSelector's PictureConfig (only io.github.lucksiege's AndroidX builds are
// served): selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
