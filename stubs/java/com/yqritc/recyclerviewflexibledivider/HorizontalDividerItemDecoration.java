// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration (not served): a line
// of the builder's colour, 2 px high, under every item but the last.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SIZE = 2;
    private final Paint paint = new Paint();

    private HorizontalDividerItemDecoration(int color) {
        paint.setColor(color);
    }

    private static boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        return parent.getAdapter() == null || position == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : SIZE);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + SIZE, paint);
            }
        }
    }

    public static class Builder {

        private int color;

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * This Builder ignores the context. Without a color() call, the paint colour stays 0,
         * which draws a transparent line. The library instead falls back to the theme's list
         * divider drawable.
         */
        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(color);
        }
    }
}
