/*
 * Lifecycle callbacks whose start, stop and destroy hooks all do nothing, so this class can be
 * passed wherever a LifecycleCallbacks is required.
 */
package unnamed;

public class NoOpCallbacks extends LifecycleCallbacks {

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
