// Stand-in for blankj utilcode's SpanUtils (utilcodex is served only as an AndroidX build): builds
// styled text for a TextView. Each style setter applies to the text appended last; create() sets the
// result on the TextView. The app calls both the full names and the library's shrunk ones:
// a(TextView) = with, a(CharSequence) = append, a() = appendLine, a(int, boolean) = setFontSize,
// a(ClickableSpan) = setClickSpan, b(int) = appendSpace, c() = create, d() = setBold,
// d(int) = setFontSize in px, e(int) = setForegroundColor, f(int) = setVerticalAlign.
package com.blankj.utilcode.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class SpanUtils {

    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    public final TextView textView;
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Where the text appended last starts, and the spans set for it so far.
     */
    public int segmentStart;
    public final List<Object> segmentSpans = new ArrayList<>();
    public boolean hasClickSpan;

    public SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public static SpanUtils a(TextView textView) {
        return with(textView);
    }

    public SpanUtils append(CharSequence text) {
        applySegment();
        builder.append(text);
        return this;
    }

    public SpanUtils a(CharSequence text) {
        return append(text);
    }

    public SpanUtils a() {
        return append("\n");
    }

    public SpanUtils appendSpace(int sizePx) {
        applySegment();
        builder.append(" ");
        segmentSpans.add(new SpaceSpan(sizePx));
        return this;
    }

    public SpanUtils b(int sizePx) {
        return appendSpace(sizePx);
    }

    public SpanUtils appendImage(int resourceId) {
        return appendImage(resourceId, ALIGN_BOTTOM);
    }

    /**
     * align ALIGN_BOTTOM or ALIGN_BASELINE, as ImageSpan takes them.
     */
    public SpanUtils appendImage(int resourceId, int align) {
        applySegment();
        builder.append(" ");
        // align goes straight to ImageSpan, which draws every value except ALIGN_BASELINE and,
        // from API 29, ALIGN_CENTER at the bottom; utilcode's own image span draws all four.
        segmentSpans.add(new ImageSpan(textView.getContext(), resourceId, align));
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isSp) {
        segmentSpans.add(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public SpanUtils a(int size, boolean isSp) {
        return setFontSize(size, isSp);
    }

    public SpanUtils d(int sizePx) {
        return setFontSize(sizePx, false);
    }

    public SpanUtils setForegroundColor(int color) {
        segmentSpans.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanUtils e(int color) {
        return setForegroundColor(color);
    }

    public SpanUtils d() {
        segmentSpans.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    /**
     * Where the text sits against taller text on its line: ALIGN_BOTTOM, ALIGN_BASELINE,
     * ALIGN_CENTER or ALIGN_TOP.
     */
    public SpanUtils f(int align) {
        if (align != ALIGN_BASELINE) segmentSpans.add(new VerticalAlignSpan(align));
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        segmentSpans.add(clickSpan);
        hasClickSpan = true;
        return this;
    }

    public SpanUtils a(ClickableSpan clickSpan) {
        return setClickSpan(clickSpan);
    }

    public SpannableStringBuilder create() {
        applySegment();
        if (hasClickSpan) {
            // Set at create() and replaces any movement method; utilcode sets it in setClickSpan,
            // and only when the TextView has none.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(builder);
        return builder;
    }

    public SpannableStringBuilder c() {
        return create();
    }

    private void applySegment() {
        for (Object span : segmentSpans) {
            builder.setSpan(span, segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        segmentSpans.clear();
        segmentStart = builder.length();
    }

    /**
     * A blank of the given width in place of the appended space.
     */
    public static class SpaceSpan extends ReplacementSpan {
        public final int width;

        public SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        }
    }

    /**
     * Draws its text at the bottom, centre or top of the line instead of on the baseline.
     */
    public static class VerticalAlignSpan extends ReplacementSpan {
        public final int align;

        public VerticalAlignSpan(int align) {
            this.align = align;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(text, start, end));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            float baseline = align == ALIGN_TOP ? top - metrics.ascent
                    : align == ALIGN_CENTER ? (top + bottom - metrics.ascent - metrics.descent) / 2f
                    : bottom - metrics.descent;
            canvas.drawText(text, start, end, x, baseline, paint);
        }
    }
}
