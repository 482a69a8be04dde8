/*
 * Every child of the frame gets the same window insets. The constructor installs a hierarchy
 * listener, and the overridden dispatch loops over all children. Adding a child starts a new
 * insets pass, so a view added later also receives the insets.
 */
package com.ai.ppye.weight;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Container of the main tabs' fragments: every child (not just the first) gets the window insets,
 * so each fragment can fit the status bar itself. Insets are asked for again when a fragment's
 * view is added.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Asks for a fresh insets pass, which comes back through dispatchApplyWindowInsets
                // below and so reaches the new child; without it, a child added after the first
                // pass would get no insets until something else requested them.
                ViewCompat.requestApplyInsets(WindowInsetsFrameLayout.this);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /**
     * The annotation tells lint that this override only matters from API 20, where the method
     * exists.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // Each child gets the same incoming object and its return value is ignored, so a child
        // that consumes insets does not hide them from its siblings.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        // Returned unchanged, whatever the children did with them.
        return insets;
    }
}
