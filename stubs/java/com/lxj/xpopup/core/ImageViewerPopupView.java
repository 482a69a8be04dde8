// Stand-in for XPopup's ImageViewerPopupView (not served): a black full-screen
// pager over the images, each loaded by the XPopupImageLoader; a tap closes it, the save button copies
// the image file into the pictures folder. a(ImageView) = updateSrcView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public final List<?> urls;
    public final XPopupImageLoader imageLoader;
    public final OnSrcViewUpdateListener srcViewUpdateListener;
    public final boolean isShowSaveBtn;
    public int position;
    public ImageView srcView;

    public ImageViewerPopupView(Context context, List<?> urls, int position, boolean isShowSaveBtn,
                                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
        super(context);
        this.urls = urls;
        this.position = Math.max(position, 0);
        this.isShowSaveBtn = isShowSaveBtn;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
    }

    /** The view in the page behind that shows the current image. */
    public void a(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected View createContentView() {
        FrameLayout root = new FrameLayout(getContext());
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(getContext());
                image.setOnClickListener(v -> c());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageLoader.loadImage(index, urls.get(index), image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
            }
        });
        root.addView(pager);
        if (isShowSaveBtn) {
            TextView save = textView("保存", 15, "tv_save");
            save.setTextColor(Color.WHITE);
            save.setOnClickListener(v -> saveImage());
            root.addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        return root;
    }

    /**
     * This stub copies the file straight away, without first asking for the storage permission
     * that XPopup requests before saving.
     */
    public void saveImage() {
        final Object url = urls.get(position);
        new Thread(() -> {
            boolean saved = false;
            try {
                File source = imageLoader.getImageFile(getContext(), url);
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (source != null && (dir.isDirectory() || dir.mkdirs())) {
                    try (InputStream in = new FileInputStream(source);
                         OutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".jpg"))) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                    saved = true;
                }
            } catch (Exception ignored) {
            }
            final boolean done = saved;
            post(() -> Toast.makeText(getContext(), done ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
