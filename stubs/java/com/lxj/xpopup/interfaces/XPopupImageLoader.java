// Stand-in for XPopup's XPopupImageLoader (not served): loads the images of the
// image viewer and gives the file of an image to save.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
