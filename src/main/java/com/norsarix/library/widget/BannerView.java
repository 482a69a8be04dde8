/*
 * setViewUrls copies the URLs into urls and installs a new PagerAdapter over them. Pages are plain
 * ImageViews created on demand and loaded with Glide. They are removed when ViewPager releases
 * them, so only pages near the current one exist.
 */
package com.norsarix.library.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable image banner: one page per image URL.
 */
public class BannerView extends ViewPager {

    /**
     * A copy of the caller's list, so later edits to that list do not change the banner; it is
     * cleared and refilled on each call.
     */
    public final List<String> urls = new ArrayList<>();

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewUrls(List<String> viewUrls) {
        urls.clear();
        urls.addAll(viewUrls);
        // A fresh adapter on every call, so the pager switches to the new list without a
        // notifyDataSetChanged call.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object is the view itself, since instantiateItem returns it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(imageView).load(urls.get(position)).into(imageView);
                // ViewPager expects instantiateItem to attach the page; destroyItem removes it
                // again.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
