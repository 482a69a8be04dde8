// Stand-in for Y_DividerItemDecoration (not served): a RecyclerView decoration that asks
// getDivider(position) for each item's side lines, leaves their widths around the item and paints
// them in their colours.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_SideLine line) {
        return line == null || !line.isHave ? 0 : px(line.widthDp);
    }

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Y_Divider divider = getDivider(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(px(divider.leftSideLine), px(divider.topSideLine), px(divider.rightSideLine), px(divider.bottomSideLine));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = getDivider(((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition());
            if (divider == null) {
                continue;
            }
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // Horizontal lines run along the item from start to end padding; vertical ones down it.
            draw(c, divider.leftSideLine, left - px(divider.leftSideLine), top, left, bottom, false);
            draw(c, divider.rightSideLine, right, top, right + px(divider.rightSideLine), bottom, false);
            draw(c, divider.topSideLine, left, top - px(divider.topSideLine), right, top, true);
            draw(c, divider.bottomSideLine, left, bottom, right, bottom + px(divider.bottomSideLine), true);
        }
    }

    private void draw(Canvas c, Y_SideLine line, int left, int top, int right, int bottom, boolean horizontal) {
        if (line == null || !line.isHave) {
            return;
        }
        paint.setColor(line.color);
        if (horizontal) {
            c.drawRect(left + px(line.startPaddingDp), top, right - px(line.endPaddingDp), bottom, paint);
        } else {
            c.drawRect(left, top + px(line.startPaddingDp), right, bottom - px(line.endPaddingDp), paint);
        }
    }
}
