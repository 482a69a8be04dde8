/*
 * render gives the URL list to an ImageGridAdapter. Its loadImage draws each cell with Glide and
 * sets a click that opens the XPopup image viewer at that cell's index. The same list goes to the
 * viewer, so the viewer pages over all the grid's images. PreviewImageLoader serves the viewer,
 * using Glide for display and ImageLoader4 for the file behind a URL.
 */
package com.ai.ppye.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.imagegridview.ImageGridAdapter;
import com.lxj.imagegridview.ImageGridView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.List;

import unnamed.ImageLoader4;

/**
 * Grid of up to nine images; tapping one opens the image viewer over all of them at that image.
 */
public class ImageNineGridView extends ImageGridView {

    public ImageNineGridView(Context context) {
        super(context);
    }

    public ImageNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets a new adapter on every call, so calling it again with another list rebuilds the grid;
     * urls is final because the click listeners read it later.
     */
    public void render(final List<String> urls) {
        setAdapter(new ImageGridAdapter(getContext(), urls) {
            @Override
            public void loadImage(final ImageView imageView, final int index, String url) {
                Glide.with(imageView).load(url).into(imageView);
                // Set each time a cell loads, replacing any earlier listener, so a reused
                // ImageView opens the viewer at its current index.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(getContext())
                                .a(imageView, index, urls, false, -1, -1, -1, true, null, new PreviewImageLoader())
                                .r();
                    }
                });
            }
        });
    }

    /**
     * Loads the viewer's images with Glide and gives the cached file for saving.
     */
    public static class PreviewImageLoader implements XPopupImageLoader {

        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // Glide receives the uri object as it is.
            Glide.with(imageView).load(uri).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            // Casts uri to String, so the viewer must be given String URLs, as render gives it;
            // any other type throws ClassCastException.
            return ImageLoader4.getInstance().getFile(context, (String) uri);
        }
    }
}
