/*
 * Adapter between XPopup's image viewer and ImageLoader4: the viewer asks it to draw each image
 * and to fetch the file behind it, and every uri is cast to a String URL.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.ai.ppye.adapter.ViewEvaluationListAdapter;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Loads the full-size preview of an evaluation picture, opened from the picture's row.
 */
public class ImagePreviewListener implements XPopupImageLoader {

    public ImagePreviewListener(ViewEvaluationListAdapter.ViewHolder holder) {
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        // A uri that is not a String throws ClassCastException here.
        ImageLoader4.getInstance().display((String) uri, imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        return ImageLoader4.getInstance().getFile(context, (String) uri);
    }
}
