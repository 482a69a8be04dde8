/*
 * Draws a TextView's text with no space above the first glyph or below the last, sizing each line
 * by the tight glyph bounds of the text instead of the font's line metrics. onMeasure measures
 * those bounds, copies each layout line into lines and caches the layout width, then computeSize
 * turns line count, line height and spacing into the measured size. onDraw paints the copied lines
 * at baselines spaced by that same height and spacing, so it depends on onMeasure having already
 * run with a non-null layout.
 */
package com.ai.ppye.hujz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

public class NoPaddingTextView extends AppCompatTextView {
    /**
     * Tight bounds of the whole text, refilled by each onMeasure that has a layout; its height is
     * used as the height of every line, and -top is the first baseline's offset from the view's
     * top.
     */
    public Rect textBounds;
    /**
     * Text of each layout line; null until onMeasure reaches splitLines, and onDraw walks it in
     * order.
     */
    public String[] lines;

    public TextPaint paint;
    public final String TAG = NoPaddingTextView.class.getSimpleName();
    /**
     * Width of the latest layout, or -1 before cacheLayoutWidth has run.
     */
    public int layoutWidth = -1;

    public float lineSpacingExtra = 0.0f;
    public float lineSpacingMultiplier = 1.0f;

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        paint = new TextPaint();
        textBounds = new Rect();
        // Spacing is read once here; onMeasure and onDraw use these fields, not the view's current
        // settings.
        lineSpacingExtra = getLineSpacingExtra();
        lineSpacingMultiplier = getLineSpacingMultiplier();
    }

    // Copies the text of every layout line so onDraw can paint them one by one
    public final void splitLines(Layout layout) {
        lines = new String[layout.getLineCount()];
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            lines[i] = getText().subSequence(lineStart, lineEnd).toString();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Layout layout = getLayout();

        // Returning here keeps the size super.onMeasure set and leaves lines and textBounds as
        // they were.
        if (layout == null) {    // layout may not be ready yet
            return;
        }

        String str = TextUtils.isEmpty(getText()) ? "" : getText().toString();
        int strLen = str.length();
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        // The whole string is measured as one run, so all lines share one height taken from the
        // highest and lowest glyphs anywhere in the text.
        paint.getTextBounds(str, 0, strLen, textBounds);

        splitLines(layout);

        // This is the glyph-box height, not the font's line height, so no font padding enters the
        // size.
        int lineHeight = textBounds.bottom - textBounds.top;
        int lineCount = layout.getLineCount();

        // Cached before computeSize, which receives the field as its layoutWidth argument.
        cacheLayoutWidth(layout);

        final int[] measureSize = computeSize(widthMeasureSpec, heightMeasureSpec, layoutWidth, lineCount, lineHeight);
        setMeasuredDimension(measureSize[0], measureSize[1]);
    }


    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(getCurrentTextColor());
        int lineHeight = textBounds.bottom - textBounds.top;
        // The gap between lines is extra times multiplier, the same product computeSize adds, so
        // the drawn and measured heights agree.
        float mLineSpacingMultiplier = lineSpacingExtra * lineSpacingMultiplier;

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            Log.e(TAG, "LINE[" + (i + 1) + "]" + "=" + line);
            // Baseline y = (lineHeight + gap) * i - top. With top -30, bottom 8 and gap 4, three
            // lines sit at 30, 72 and 114, and the last glyph's bottom lands at 122.
            canvas.drawText(line, 0, (lineHeight + mLineSpacingMultiplier) * i + -textBounds.top, paint);
        }
    }
    /**
     * Returns {width, height}. An EXACTLY spec wins on each axis; otherwise the size comes from
     * the cached layout width, or from the line count, line height and spacing.
     */
    public final int[] computeSize(int widthMeasureSpec, int heightMeasureSpec, int layoutWidth, int lineCount, int lineHeight) {
        int[] ret = new int[2];
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measuredWidth;
        int measuredHeight;

        // Any other mode, AT_MOST included, ignores widthSize, so the width is not clamped to the
        // parent's limit.
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else {
            // Uses the cached layout width, less the left bearing of the text.
            measuredWidth = layoutWidth - textBounds.left;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else {
            // Spacing goes only between lines: 3 lines of height 38 with extra 4 and multiplier 1
            // give 38*3 + (int)(4*2) = 122, while a single line is just 38.
            if (lineCount > 1){
                measuredHeight = lineHeight * lineCount + (int)(lineSpacingExtra * lineSpacingMultiplier * (lineCount - 1));
            }
            else{
                measuredHeight = lineHeight * lineCount;
            }
        }

        ret[0] = measuredWidth;
        ret[1] = measuredHeight;

        return ret;
    }

    // Keeps the width of the latest layout
    public final void cacheLayoutWidth(Layout layout){
        // Only the latest layout width is kept; the -1 start value is replaced on the first call.
        if(layoutWidth != layout.getWidth()){
            layoutWidth = layout.getWidth();
        }
    }
}
