/*
 * WithLinView is a LinearLayout that sizes itself as a square one seventh of the display width.
 * The display width is read once, in the constructor, and every measure pass uses it.
 */
package com.norsarix.library.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 屏幕1/7的布局
 */
public class WithLinView extends LinearLayout{

    public int screenWidth;
    public WithLinView(Context context) {
        this(context,null);
    }

    public WithLinView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WithLinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // This is the width in pixels at construction time; it is not refreshed when the display
        // changes.
        this.screenWidth = dm.widthPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the parent's specs first, then the layout's own size is
        // replaced. For example, 1080 px gives 1080/7 = 154 px on each side.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(screenWidth/7,screenWidth/7);
    }
}
