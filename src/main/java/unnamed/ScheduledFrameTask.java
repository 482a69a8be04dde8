/*
 * Render step of an animated drawable that draws the next frame into the shared buffer and records
 * when the following frame is due. While the drawable is visible, running and not driven by its
 * draw calls, the task reschedules itself on the executor. A negative delay from the decoder stops
 * the animation.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ScheduledFrameTask extends DrawableTask {

    public ScheduledFrameTask(AnimatedDrawable drawable) {
        super(drawable);
    }

    @Override
    public void doWork() {
        long delay = this.drawable.decoder.renderFrame(this.drawable.buffer);
        // Example: a delay of 40 at uptime 1000 sets the next render time to 1040 and schedules
        // this task to run again 40 ms later.
        if (delay >= 0L) {
            this.drawable.nextFrameRenderTime = SystemClock.uptimeMillis() + delay;
            if (this.drawable.isVisible() && this.drawable.running && !this.drawable.renderingTriggeredOnDraw) {
                // Any pending run of this task is removed first, so at most one run is queued.
                this.drawable.executor.remove(this);
                this.drawable.renderTask = this.drawable.executor
                        .schedule(this,
                                delay,
                                TimeUnit.MILLISECONDS);
            }
            // On the last frame, listeners are notified through the handler, with the current loop
            // count as the message, timed for when that frame ends.
            if (!this.drawable.listeners.isEmpty() && this.drawable.getCurrentFrameIndex() == this.drawable.decoder.getFrameCount() - 1) {
                this.drawable.handler.sendEmptyMessageAtTime(this.drawable.getCurrentLoop(),
                        this.drawable.nextFrameRenderTime);
            }
        } else {
            // Long.MIN_VALUE marks that no further frame is due.
            this.drawable.nextFrameRenderTime = Long.MIN_VALUE;
            this.drawable.running = false;
        }
        // Posts message -1 for time 0 so it is handled as soon as possible, unless one is already
        // queued.
        if (this.drawable.isVisible() && !this.drawable.handler.hasMessages(-1)) {
            this.drawable.handler.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
