// Stand-in for LrcView (not served): draws the lyric lines with the line being played
// in the middle, highlighted; updateTime moves to the line of a time unless paused. Dragging the
// lines picks another one: on release the OnPlayIndicatorLineListener gets its time and text.
package com.lauzy.freedom.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class LrcView extends View {
    public List<Lrc> lrcData = new ArrayList<>();
    public int currentLine;
    public boolean paused;
    public String label = "";
    public OnPlayIndicatorLineListener onPlayIndicatorLineListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private float downY, dragOffset;
    private boolean dragging;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(15 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        lineHeight = 36 * density;
    }

    public void setLrcData(List<Lrc> lrcData) {
        this.lrcData = lrcData == null ? new ArrayList<Lrc>() : lrcData;
        currentLine = 0;
        invalidate();
    }

    public void updateTime(long time) {
        if (paused || dragging) return;
        int line = 0;
        for (int i = 0; i < lrcData.size() && lrcData.get(i).getTime() <= time; i++) line = i;
        // This stub jumps straight to the line, while the library scrolls to it with an animation.
        currentLine = line;
        invalidate();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setOnPlayIndicatorLineListener(OnPlayIndicatorLineListener listener) {
        onPlayIndicatorLineListener = listener;
    }

    /** The line a finished drag stopped on. */
    protected void onLineChosen(Lrc lrc) {
        if (onPlayIndicatorLineListener != null) onPlayIndicatorLineListener.onPlay(lrc.getTime(), lrc.getText());
    }

    private int centreLine() {
        return Math.max(0, Math.min(lrcData.size() - 1, currentLine + Math.round(dragOffset / lineHeight)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, middle = getHeight() / 2f;
        if (lrcData.isEmpty()) {
            paint.setColor(Color.GRAY);
            canvas.drawText(label, x, middle, paint);
            return;
        }
        int centre = centreLine();
        for (int i = 0; i < lrcData.size(); i++) {
            float y = middle + (i - currentLine) * lineHeight - dragOffset;
            if (y < -lineHeight || y > getHeight() + lineHeight) continue;
            paint.setColor(i == centre ? Color.parseColor("#FFCC66") : Color.GRAY);
            canvas.drawText(lrcData.get(i).getText(), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(downY - event.getY()) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging) {
                    dragOffset = downY - event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && !lrcData.isEmpty()) {
                    currentLine = centreLine();
                    // Here, releasing a drag hands its line to the listener at once. The library
                    // instead shows an indicator line and calls onPlay only when its play button
                    // is tapped.
                    onLineChosen(lrcData.get(currentLine));
                }
                dragging = false;
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnPlayIndicatorLineListener {
        void onPlay(long time, String text);
    }
}
