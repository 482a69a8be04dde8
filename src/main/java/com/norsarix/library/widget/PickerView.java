/*
 * PickerView is a vertical wheel picker that draws a window of strings around a centre row,
 * scaling and fading each row by its distance from the centre. setData fills the list and triggers
 * a layout pass, and onMeasure sizes rows from the font metrics. Touch and Scroller animation feed
 * scrollOffset, which onScrollMoved turns into a whole-row indexOffset that onDraw uses.
 * snapToItem folds the offset into currentIndex and zeroes the scroll state. resolveIndex wraps
 * indexes in recycle mode and clamps them otherwise. An OnScrollChangedListener hears about each
 * row change and each settle.
 */
package com.norsarix.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import com.ai.ppye.R;

/**
 * 在满屏的view位置随意滑动选取的功能,可参考手机上的选取时间,日历等界面
 */
public class PickerView extends View {

    public int maxShowNum;
    public ArrayList<String> items = new ArrayList<>();
    public int textSize;
    public int textColor;
    public int textPadding;
    public float maxTextWidth;
    public float touchDownY;
    public int centerX;
    public int centerY;
    public float maxTextScale;
    public float minTextAlpha;
    public boolean recycleMode;
    public TextPaint textPaint;
    public Paint.FontMetrics fontMetrics;
    public boolean isMoving = false;
    /**
     * Pixel distance moved since touch down or since the start of a fling or smooth scroll.
     * Positive values move content down, which lowers the centred index.
     */
    public float scrollOffset;
    /**
     * Drag distance at the moment a fling starts, so the fling continues from there instead of
     * jumping back to zero.
     */
    public float flingBaseOffset;
    public int textHeight;
    public int currentIndex;
    /**
     * Whole rows covered by scrollOffset, truncated toward zero; the centred item is currentIndex
     * minus this value.
     */
    public int indexOffset;
    public float scrollDelta;
    public int contentWidth;
    public int contentHeight;
    public VelocityTracker velocityTracker;
    public Scroller scroller;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public int touchSlop;
    public OnScrollChangedListener scrollListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults when an attribute is absent are 12dp text, 16dp row padding, 1.8 maximum scale,
        // 0.35 alpha factor, no wrapping and 5 visible rows.
        TypedArray type = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EasyPickerView, defStyleAttr, 0);
        textSize = type.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())
        );
        textColor = type.getColor(R.styleable.EasyPickerView_epvTextColor, Color.BLACK);
        textPadding = type.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        maxTextScale = type.getFloat(R.styleable.EasyPickerView_epvTextMaxScale, 1.8f);
        minTextAlpha = type.getFloat(R.styleable.EasyPickerView_epvTextMinAlpha, 0.35f);
        recycleMode = type.getBoolean(R.styleable.EasyPickerView_epvRecycleMode, false);
        maxShowNum = type.getInteger(R.styleable.EasyPickerView_epvMaxShowNum, 5);
        type.recycle();
        // textpaint
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // Metrics are taken at the base text size; onMeasure uses them for the row height even
        // though onDraw later resizes the paint.
        fontMetrics = textPaint.getFontMetrics();
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void setData(final List<String> data) {
        items.clear();
        items.addAll(data);
        if (data != null && data.size() > 0) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                String str = data.get(i);
                // maxTextWidth is only ever raised here, so it keeps the widest string measured
                // across all calls; onMeasure derives the content width from it.
                float width = textPaint.measureText(str);
                if (width > maxTextWidth) {
                    maxTextWidth = width;
                }
            }
            currentIndex = 0;
        }
        requestLayout();
    }

    public void setCurIndex(final int index) {
        // The index is stored without a range check and takes effect on the next draw; indexOffset
        // is left unchanged.
        currentIndex = index;
        invalidate();
    }

    public int getCurIndex() {
        // While dragging this is the index under the centre line, not wrapped by resolveIndex;
        // after a snap indexOffset is zero and it equals currentIndex.
        return currentIndex - indexOffset;
    }

    public String getCurrentSelectText() {
        if (items == null || items.size() < 1)
            return null;
        else
            return items.get(currentIndex);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (items != null && items.size() > 0) {
            // Clipping to the content box hides the extra rows drawn above and below it.
            canvas.clipRect(centerX - contentWidth / 2,
                    centerY - contentHeight / 2,
                    centerX + contentWidth / 2,
                    centerY + contentHeight / 2);

            int size = items.size();
            int spaceHeight = textHeight + textPadding;
            // With 5 visible rows this is 3, so rows -3 to 3 are drawn, seven in all.
            int itemHalfShown = maxShowNum / 2 + 1; // 多绘制一个，防止出现空白
            for (int i = -itemHalfShown; i <= itemHalfShown; i++) {
                int drawIndex = currentIndex - indexOffset + i;
                if (recycleMode) { // 根据index重新计算出展示数据
                    if (drawIndex < 0) {
                        ++drawIndex;
                        drawIndex = drawIndex % items.size() + items.size() - 1;
                    } else if (drawIndex > (items.size() - 1)) {
                        drawIndex = drawIndex % items.size();
                    }
                }
                if ((drawIndex >= 0) && (drawIndex < size)) {
                    // The partial-row remainder shifts every row. For example, with 50 px rows and
                    // scrollOffset 130, indexOffset is 2 and row 0 sits 30 px below the centre.
                    float excLineY = spaceHeight * i + centerY + scrollOffset % spaceHeight;
                    int drawYPos = (int) excLineY;
                    String drawStr = items.get(drawIndex);
                    // Gives 1 at the centre and falls to 0 one row away. At 25 px off-centre with
                    // 50 px rows it is 0.5, which the next lines map to 0.5*0.8+1 = 1.4 when the
                    // maximum scale is 1.8.
                    float scale = 1 - Math.abs(drawYPos - centerY) * 1.0f / spaceHeight; // 计算缩放比例
                    // Longer strings get a smaller peak scale, and this value replaces the one
                    // read from attributes for every drawn row.
                    if (drawStr.length() >= 8) {
                        maxTextScale = 1.3f;
                    } else if (drawStr.length() > 4) {
                        maxTextScale = 1.6f;
                    } else {
                        maxTextScale = 1.8f;
                    }
                    scale = scale * (maxTextScale - 1.0f) + 1.0f;
                    if (scale < 1.0f) {
                        scale = 1.0f;
                    }
                    // 绘制即可
                    textPaint.setTextSize(textSize * scale);
                    // Alpha grows with scale. With a 0.35 factor, an edge row at scale 1 gets 89
                    // and the centre row at 1.8 gets 160.
                    textPaint.setAlpha((int) (255 * minTextAlpha * scale));

                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float width = textPaint.measureText(drawStr);
                    // Subtracting half of ascent plus descent puts the glyphs' vertical middle on
                    // drawYPos.
                    canvas.drawText(drawStr,
                            centerX - width / 2.0f,
                            drawYPos - (fontMetrics.ascent + fontMetrics.descent) / 2.0f,
                            textPaint);
                }
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The 1.8 factor leaves room for a string drawn at the default maximum scale.
        contentWidth = (int) (maxTextWidth * 1.8f + getPaddingLeft() + getPaddingRight());
        if (modeW != MeasureSpec.EXACTLY) {
            width = contentWidth;
        }
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        // Height for exactly maxShowNum rows, each text height plus padding; onDraw clips to this
        // around the centre.
        contentHeight = textHeight * maxShowNum + textPadding * maxShowNum;
        if (modeH != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        // The centre is half the measured size, so with an EXACTLY spec it is half the given size,
        // not half the content.
        centerX = width / 2;
        centerY = height / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching during a fling stops it and settles on the nearest row before a new
                // drag begins.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    snapToItem();
                }
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY();
                // The offset is the total drag since touch down, not a per-event delta, and it
                // only scrolls once it passes touchSlop.
                scrollOffset = deltaY - touchDownY;
                if (isMoving || Math.abs(scrollOffset) > touchSlop) {
                    isMoving = true;
                    onScrollMoved();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is cut to two thirds before the minimum-fling check and the fling,
                // which damps flings.
                int yVelocity = getScrollYVelocity() * 2 / 3;
                if (Math.abs(yVelocity) > minFlingVelocity) { // fling animation
                    flingBaseOffset = scrollOffset;
                    // The fling has effectively no bounds; in non-recycle mode onScrollMoved stops
                    // it by snapping once the list end is passed.
                    scroller.fling(0, 0, 0, yVelocity, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    invalidate();
                } else {
                    // snap to pointed item
                    snapToItem();
                }
                // A tap without dragging moves one row up if it lands in the top third of
                // contentHeight and one row down if it lands in the bottom third; middle taps only
                // snap.
                if (!isMoving) { // not move, scroll item index
                    if (touchDownY < contentHeight / 3) {
                        scrollByItems(-1);
                    } else if (touchDownY > contentHeight * 2 / 3) {
                        scrollByItems(1);
                    }
                }
                isMoving = false;
                releaseVelocityTracker();
                break;
        }
        // Returning true claims every touch event, so the view receives the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The scroller starts from 0, so its position is added to the offset saved at fling
            // start.
            scrollOffset = flingBaseOffset + scroller.getCurrY();
            if (!scroller.isFinished())
                onScrollMoved();
            else {
                // When the animation ends, indexOffset is recomputed from the final offset so
                // snapToItem rounds from the right row.
                indexOffset = (int) (scrollOffset / (textHeight + textPadding));
                snapToItem();
            }
        }
    }

    public final void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public final void onScrollMoved() {
        int offset = (int) (scrollOffset / (textHeight + textPadding));
        // Without wrapping, moving past the first or last item ends the scroll by snapping to the
        // valid row.
        if (!recycleMode && ((currentIndex - offset < 0) || (currentIndex - offset >= items.size()))) { // 不允许循环切换，并且已经滑动到与到底位置，停止滑动
            snapToItem();
            return;
        }
        if (indexOffset != offset) {
            indexOffset = offset;
            if (scrollListener != null) {
                // The listener receives the wrapped or clamped centred index, only when the
                // whole-row offset changes.
                scrollListener.onIndexChanged(resolveIndex(-indexOffset));
            }
        }
        postInvalidate();
    }

    private int getScrollYVelocity() {
        // Units of 1000 give pixels per second, capped at the platform maximum fling speed. This
        // is only called on ACTION_UP, after trackVelocity has created the tracker.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return (int) velocityTracker.getYVelocity();
    }

    public final void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public final void resetScrollState() {
        scrollOffset = 0.0f;
        flingBaseOffset = 0.0f;
        indexOffset = 0;
        scrollDelta = 0.0f;
    }

    public final void snapToItem() {
        int spaceHeight = textHeight + textPadding;
        // The remainder keeps the sign of scrollOffset. For example, with 50 px rows and
        // scrollOffset 130, dy is 30, which passes 25, so indexOffset goes from 2 to 3 and the
        // selection moves three rows back.
        float dy = scrollOffset % spaceHeight;
        if (dy > spaceHeight * 0.5f) {
            indexOffset++;
        } else if (dy < spaceHeight * -0.5f) {
            indexOffset--;
        }
        // This relies on indexOffset already holding the truncated row count, as set by
        // onScrollMoved or computeScroll.
        currentIndex = resolveIndex(-indexOffset);
        scrollDelta = spaceHeight * indexOffset - scrollOffset;
        scrollOffset += scrollDelta;
        if (scrollListener != null) {
            scrollListener.onItemSettled(currentIndex); // 通知滑动到指定位置
        }
        // Zeroing the offsets makes the new currentIndex draw exactly on the centre line.
        resetScrollState();
        postInvalidate();
    }

    public void smoothScrollToIndex(final int index) {
        if (index < 0 || index >= items.size()) { // 指定的数据不存在
            return;
        }
        if (currentIndex == index) { // 指定的数据已经在指定的位置，不然滚动
            return;
        }
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        // Snapping first folds any partial drag into currentIndex so the distance below is
        // measured in whole rows.
        snapToItem();
        int distance;
        int spaceIndex = textHeight + textPadding;
        if (!recycleMode) {// 通过改变scroller的值来滚动
            distance = spaceIndex * (currentIndex - index);
        } else { // 循环模式下取较短的方向滚动
            int delta = currentIndex - index;
            int before = Math.abs(delta) * spaceIndex;
            int after = spaceIndex * (items.size() - Math.abs(delta));
            if (delta > 0) {
                // In recycle mode the shorter way round is chosen. For example, with 10 items, 50
                // px rows, current 8 and target 1, before is 350 and after is 150, so the distance
                // is -150 and the wheel passes 9 and 0 to reach 1.
                distance = before < after ? before : -after;
            } else {
                distance = before < after ? -before : after;
            }
        }
        // A negative distance raises the index; computeScroll drives the 500 ms animation and
        // snaps at the end.
        scroller.startScroll(0, 0, 0, distance, 500);
        invalidate();
    }

    public void scrollByItems(int count) {
        int nextIndex = resolveIndex(count);
        smoothScrollToIndex(nextIndex);
    }

    public final int resolveIndex(int orig) {
        int next = currentIndex + orig;
        // Wrapping example with 5 items: current 1 and orig -3 give -2, then -1, then -1 % 5 + 4 =
        // 3; a result of 7 becomes 2.
        if (recycleMode && items.size() > 0) { // loop mode
            if (next < 0) {
                ++next;
                next = next % items.size() + items.size() - 1;
            } else if (next > (items.size() - 1)) {
                next = next % items.size();
            }
        } else {
            // Without wrapping, the index is clamped to the first or last item.
            if (next < 0) {
                next = 0;
            } else if (next > (items.size() - 1)) {
                next = items.size() - 1;
            }
        }
        return next;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener monitor) {
        scrollListener = monitor;
    }

    public interface OnScrollChangedListener {
        void onItemSettled(int index); // 在新的index动画完成时的回调

        void onIndexChanged(int index); // 在每次index切换时的回调
    }
}
