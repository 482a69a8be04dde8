// Stand-in for ImmersionBar's ImmersionBar (ImmersionBar 3.x is served only as an AndroidX build,
// whose with(Fragment) takes androidx fragments): styles the system bars of an activity's window.
// The content is laid out under the status bar; fitsSystemWindows or titleBar keep it clear of it.
// Colours take an alpha; where dark bar icons are not available (status bar before API 23,
// navigation bar before API 26) the bar is darkened by the dark-icon alpha instead, for the status
// bar only while its colour transform is on.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ImmersionBar {

    /**
     * Title bars already padded, so a repeated init does not pad them again.
     */
    public static final Set<View> paddedTitleBars = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public final Activity activity;
    public int statusBarColor = Color.TRANSPARENT;
    public int navigationBarColor = Color.BLACK;
    public boolean statusBarDarkFont;
    public float statusBarDarkAlpha;
    public boolean navigationBarDarkIcon;
    public float navigationBarDarkAlpha;
    public boolean statusBarColorTransformEnabled = true;
    public boolean fitsSystemWindows;
    public boolean keyboardEnable;
    public BarHide barHide;
    public View titleBar;

    public ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarColor(String color, float alpha) {
        statusBarColor = withAlpha(Color.parseColor(color), alpha);
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar barColor(int colorRes) {
        statusBarColor = navigationBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        statusBarColorTransformEnabled = enable;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        statusBarDarkFont = dark;
        statusBarDarkAlpha = alpha;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark, float alpha) {
        navigationBarDarkIcon = dark;
        navigationBarDarkAlpha = alpha;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /**
     * The view is moved down by the status bar height (the content starts under the status bar).
     */
    public ImmersionBar titleBar(View view, boolean statusBarColorTransformEnable) {
        titleBar = view;
        statusBarColorTransformEnabled = statusBarColorTransformEnable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int status = statusBarColor;
            int navigation = navigationBarColor;
            if (statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if (statusBarDarkFont && statusBarColorTransformEnabled) {
                status = ColorUtils.blendARGB(status, Color.BLACK, statusBarDarkAlpha);
            }
            if (navigationBarDarkIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else if (navigationBarDarkIcon) {
                navigation = ColorUtils.blendARGB(navigation, Color.BLACK, navigationBarDarkAlpha);
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(status);
            window.setNavigationBarColor(navigation);
        } else {
            // Before API 21 this stub only makes the status bar translucent and ignores the chosen
            // colour; the library also draws that colour in a view it adds under the bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (keyboardEnable) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            content.setFitsSystemWindows(fitsSystemWindows);
            ViewCompat.requestApplyInsets(content);
        }
        if (titleBar != null && paddedTitleBars.add(titleBar)) {
            int height = statusBarHeight();
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params != null && params.height > 0) params.height += height;
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    public int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }

    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }
}
