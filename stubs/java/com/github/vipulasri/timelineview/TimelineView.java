// Stand-in for vipulasri Timeline-View's TimelineView (not served): a vertical line through a round
// marker; initLine(lineType) drops the part above the marker for START (1), below it for END (2) and
// both for ONLYONE (3).
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0, START = 1, END = 2, ONLYONE = 3;
    public int lineType = NORMAL;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    /**
     * The attributes are ignored: this stub always draws a 2dp line and a round marker in one
     * fixed colour, where the library takes marker and line styling from attrs.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFCC66"));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void initLine(int lineType) {
        this.lineType = lineType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f, radius = Math.min(getWidth(), getHeight()) / 4f;
        if (lineType != START && lineType != ONLYONE) canvas.drawLine(x, 0, x, y - radius, paint);
        if (lineType != END && lineType != ONLYONE) canvas.drawLine(x, y + radius, x, getHeight(), paint);
        canvas.drawCircle(x, y, radius, paint);
    }
}
