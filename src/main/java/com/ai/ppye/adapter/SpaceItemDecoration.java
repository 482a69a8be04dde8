/*
 * Pads grid items in pixels: even positions get 20 left and 10 right, odd positions the reverse,
 * and every item 20 below.
 */
package com.ai.ppye.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);
        // Position 4 is even, so it gets left 20 and right 10; position 5 gets left 10 and right
        // 20.
        if (pos % 2 == 0) {//left
            outRect.left = 20;
            outRect.right = 10;
        } else {//right
            outRect.left = 10;
            outRect.right = 20;
        }
        outRect.bottom = 20;
    }
}
