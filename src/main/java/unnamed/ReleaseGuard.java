/*
 * Guard that records whether an object was released and throws IllegalStateException from
 * assertNotReleased once setReleased(true) has been called. Calling setReleased(false) lets the
 * checks pass again, and create returns the one concrete kind.
 */
package unnamed;

import android.support.annotation.NonNull;

public abstract class ReleaseGuard {
    @NonNull
    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }

    public ReleaseGuard() { }

    public abstract void setReleased(boolean released);

    public abstract void assertNotReleased();

    public static class ReleaseGuardImpl extends ReleaseGuard {
        /**
         * Volatile, so a release flagged on one thread is seen by checks made on other threads.
         */
        public volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void assertNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
