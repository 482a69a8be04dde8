/*
 * Turns a stream of MotionEvents into drag, fling and pinch-scale callbacks on one listener.
 * onTouchEvent passes multi-pointer events to a ScaleGestureDetector and passes every event to
 * handleTouch. handleTouch tracks one active pointer, its last position and a VelocityTracker
 * across the down, move and up events of a gesture. A drag begins once movement from the last
 * recorded point reaches the touch slop, and on release a fast enough drag becomes a fling. These
 * fields carry state between calls, so events must arrive in order, one gesture at a time.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * 处理 Touch 事件，并分发缩放、拖动 (Drag) 和 Fling 事件
 */
public class MultiTouchDetector {

    public final ScaleGestureDetector scaleDetector;
    /**
     * Both values come from ViewConfiguration in density-scaled pixels; touchSlop gates the start
     * of a drag, and minFlingVelocity, in pixels per second, gates a fling.
     */
    public final float touchSlop, minFlingVelocity;

    public VelocityTracker velocityTracker;
    /**
     * activePointerId is -1 while no finger is tracked; activePointerIndex is recomputed at the
     * end of each handleTouch call and read by getActiveX and getActiveY.
     */
    public int activePointerId = -1, activePointerIndex = 0;
    public float lastX, lastY;
    public boolean isDragging;
    public DragFlingScaleListener listener;

    public MultiTouchDetector(Context context,
                              DragFlingScaleListener dragFlingScaleListener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = dragFlingScaleListener;

        ScaleGestureDetector.OnScaleGestureListener scaleGestureListener =
                new ScaleGestureDetector.OnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scaleFactor = detector.getScaleFactor();
                        // A NaN or infinite factor is not forwarded, and the step is reported to
                        // the detector as not handled.
                        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) return false;
                        // Negative factors are dropped, while a factor of exactly zero still
                        // reaches the listener.
                        if (scaleFactor >= 0) {
                            MultiTouchDetector.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                        }
                        return true;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) { return true; }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {

                    }
                };

        scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
    }

    /**
     * If activePointerIndex is not valid for this event, for example -1 from findPointerIndex, the
     * exception is caught and the first pointer's X is used instead.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean isDragging() {
        return isDragging;
    }

    /**
     * 处理Touch事件
     */
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Single-pointer events skip the scale detector, so scaling needs at least two
            // fingers.
            if (event.getPointerCount() > 1) scaleDetector.onTouchEvent(event);  // 只支持双指缩放
            return handleTouch(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    /**
     * 处理 {@link MotionEvent}
     *
     * @return 总是返回 true
     */
    public final boolean handleTouch(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);  // 跟踪手指id

                // Each gesture obtains a new tracker, which is recycled and nulled on UP or
                // CANCEL.
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) velocityTracker.addMovement(ev);

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);

                isDragging = false;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex);  // 当前抬起的点的id
                if (pointerId == activePointerId) { //如果抬起的正好是激活点 那就切换到另一个点作为激活点
                    // The other pointer is index 1 when index 0 lifted, otherwise index 0; lastX
                    // and lastY are reset to it so the next move does not jump.
                    final int newPointerIndex = (pointerIndex == 0 ? 1 : 0);//另一个点的索引
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX;
                final float dy = y - lastY;

                if (!isDragging) {  // 如果没在拖动，看是否需要拖动，只要移动一定距离就算
                    // Example: with touchSlop 8 and a move of dx 6, dy 6 from the down point, the
                    // distance is about 8.49, so dragging starts and that whole offset of 6, 6
                    // goes to onDrag.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);
                    // The last point advances only while dragging, so small moves below the slop
                    // keep adding up against the down point.
                    lastX = x;
                    lastY = y;

                    if (velocityTracker != null) velocityTracker.addMovement(ev);  // 记录这次拖动，用于fling
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (isDragging && velocityTracker != null) {
                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);

                    velocityTracker.addMovement(ev);
                    // Units of 1000 give the velocity in pixels per second, the same unit as
                    // minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();

                    // 每秒移动距离超过规定大小，触发fling
                    if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                        // Both velocities are negated before they are passed along with the
                        // release point.
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }

                // The tracker is recycled on every UP, whether or not a drag happened, so the next
                // DOWN obtains a new one.
                if (velocityTracker != null) {
                    velocityTracker.recycle();//必须关闭
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        // Example: after UP the id is -1, so pointer id 0 is looked up; if that id is absent,
        // findPointerIndex returns -1, and getActiveX and getActiveY then fall back to the first
        // pointer.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }
}
