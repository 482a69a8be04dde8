// Stand-in for MagicIndicator's CircleNavigator (not served): a centred
// row of circle outlines, the current page's circle filled; tapping a circle reports its index.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class CircleNavigator extends View {
    public int circleCount;
    public int currentIndex;
    public OnCircleClickListener circleClickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, spacing;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        paint.setStrokeWidth(density);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        paint.setColor(circleColor);
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    /**
     * The filled circle jumps to the new page here, while the library also slides it along with
     * the pager's scroll offset.
     */
    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    private float circleX(int index) {
        float width = circleCount * 2 * radius + (circleCount - 1) * spacing;
        return (getWidth() - width) / 2 + radius + index * (2 * radius + spacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            paint.setStyle(i == currentIndex ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(circleX(i), getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null) {
            for (int i = 0; i < circleCount; i++) {
                if (Math.abs(event.getX() - circleX(i)) <= radius + spacing / 2) {
                    circleClickListener.onClick(i);
                    break;
                }
            }
        }
        return true;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
