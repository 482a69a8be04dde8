/*
 * Keeps one app-wide floating cover view and moves it between activities. show() builds the view
 * lazily, bindActivity records the activity's content frame as the container, and both end in
 * attach(), which adds the view only once both exist, so either call order works. unbindActivity
 * removes the view only from that activity's frame, and forgets the container only if it is the
 * current one. Because of this, unbinding an older activity after a newer one has bound leaves the
 * newer binding in place. setPlaying drives the cover's rotation.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The floating mini player: one cover view that shows the playing song and turns while it plays.
 * show() creates it; bindActivity puts it over that activity's content, unbindActivity takes it
 * off again.
 */
public final class PlayerController {

    public static final int SIZE_DP = 56;

    private static PlayerController instance;

    private FloatView floatView;
    /**
     * The current activity's content frame; null before the first bindActivity and after its
     * activity is unbound.
     */
    private FrameLayout container;

    private PlayerController() {
    }

    public static synchronized PlayerController getInstance() {
        if (instance == null) {
            instance = new PlayerController();
        }
        return instance;
    }

    /**
     * Null until show() has run.
     */
    public FloatView getFloatView() {
        return floatView;
    }

    public void show() {
        if (floatView == null) {
            // Uses the bound activity's context when there is one, else the application context;
            // the view keeps that context for its whole life, even after it moves to another
            // activity.
            floatView = new FloatView(container != null ? container.getContext() : AppContextHolder.getAppContext());
        }
        attach();
    }

    public void bindActivity(Activity activity) {
        container = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        attach();
    }

    public void unbindActivity(Activity activity) {
        FrameLayout content = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (floatView != null && floatView.getParent() == content) {
            content.removeView(floatView);
        }
        if (container == content) {
            container = null;
        }
    }

    private void attach() {
        // Returns early when the view is already in the right container, so repeated show() or
        // bindActivity calls do not add it again.
        if (floatView == null || container == null || floatView.getParent() == container) {
            return;
        }
        // A view can have only one parent, and addView throws otherwise, so the view is first
        // taken out of the previous activity.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // Converts 56 dp to pixels; at density 3.0 the view is 168 px square.
        int size = (int) (SIZE_DP * container.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        // The end margin is a quarter of the size and the bottom margin twice it: at 168 px that
        // is 42 px from the end edge and 336 px above the bottom.
        params.setMargins(0, 0, size / 4, size * 2);
        container.addView(floatView, params);
    }

    public static class FloatView extends FrameLayout {
        public final ImageView cover;
        public final ObjectAnimator rotation;

        public FloatView(Context context) {
            super(context);
            cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // One full turn every 8 seconds, repeating forever at constant speed.
            rotation = ObjectAnimator.ofFloat(cover, "rotation", 0f, 360f);
            rotation.setDuration(8000);
            rotation.setRepeatCount(ValueAnimator.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
        }

        public void setCover(String url) {
            ImageLoader4.getInstance().loadCircle(url, cover);
        }

        public void setPlaying(boolean playing) {
            setSelected(playing);
            if (playing) {
                // Once the animator has started, it resumes from its current angle instead of
                // restarting at 0; pausing before the first start is ignored by the animator.
                if (rotation.isStarted()) {
                    rotation.resume();
                } else {
                    rotation.start();
                }
            } else {
                rotation.pause();
            }
        }
    }
}
