/*
 * dispatchTouchEvent records where a touch starts and, on release, measures the pull and checks
 * whether the first child can still scroll that way. If the pull passes threshold at an allowed
 * edge, it places the spinner at that edge, sets refreshing and calls the listener. While
 * refreshing, further pulls are ignored until setRefreshing(false). Every event still goes to the
 * normal dispatch.
 */
package com.norsarix.library.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.PullEdge;

/**
 * Wraps one scrolling child. Pulling the child past the edge set by setDirection (TOP: down at
 * its top, BOTTOM: up at its end, BOTH: either) shows a spinner at that edge and calls
 * onRefresh(); with BOTH a pull at the end calls onLoadMore() instead. setRefreshing(false) hides
 * the spinner and allows the next pull.
 */
public class RefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public PullEdge direction = PullEdge.TOP;
    public OnRefreshListener listener;
    public final ProgressBar progress;
    /**
     * 64 dp in pixels: on a density-3 screen the finger must travel 192 pixels.
     */
    public final int threshold;
    public boolean refreshing;
    /**
     * The Y of the last ACTION_DOWN, in this layout's coordinates.
     */
    public float downY;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
        // Created up front but added as a child only on the first pull, so a content child
        // inflated from XML stays at index 0.
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
    }

    public void setDirection(PullEdge direction) {
        this.direction = direction;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Only toggles the flag and visibility; it calls no listener.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        progress.setVisibility(refreshing ? VISIBLE : GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && getChildCount() > 0) {
            // Only the start and end points count, and positive dy is a downward pull: down at 100
            // and up at 300 gives 200.
            float dy = ev.getY() - downY;
            View target = getChildAt(0);
            // canScrollVertically(-1) false means the child is at its top; with a threshold of
            // 192, the 200 pull above counts.
            boolean top = direction != PullEdge.BOTTOM && dy > threshold && !target.canScrollVertically(-1);
            // The mirror case: an upward pull longer than threshold while the child cannot scroll
            // further down.
            boolean bottom = direction != PullEdge.TOP && -dy > threshold && !target.canScrollVertically(1);
            if (top || bottom) {
                // Added once, on first use; later pulls only move it.
                if (progress.getParent() == null) {
                    addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
                ((LayoutParams) progress.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL | (top ? Gravity.TOP : Gravity.BOTTOM);
                // Gravity was changed in place, so a layout pass is requested to move the spinner
                // to the chosen edge.
                progress.requestLayout();
                setRefreshing(true);
                if (listener != null) {
                    // With TOP or BOTTOM every pull is a refresh; only BOTH sends the end edge to
                    // onLoadMore.
                    if (bottom && direction == PullEdge.BOTH) {
                        listener.onLoadMore();
                    } else {
                        listener.onRefresh();
                    }
                }
            }
        }
        // Runs for every event, whether or not a pull fired, so the child sees the whole gesture.
        return super.dispatchTouchEvent(ev);
    }
}
