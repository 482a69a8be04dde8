// Stand-in for lxj ImageGridView's ImageGridAdapter (not served): the image
// urls of a grid and how to load one into its ImageView.
package com.lxj.imagegridview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class ImageGridAdapter {
    public final Context context;
    public final List<String> urls;

    public ImageGridAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    public abstract void loadImage(ImageView imageView, int index, String url);
}
