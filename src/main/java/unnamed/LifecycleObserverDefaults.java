/*
 * Provides one static method for each DefaultLifecycleObserver callback: create, start, resume,
 * pause, stop and destroy. Each takes the observer and its LifecycleOwner and does nothing, so
 * calling any of them leaves both arguments untouched.
 */
package unnamed;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

final public class LifecycleObserverDefaults {

    public static void $default$onCreate(DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    public static void $default$onStop(DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    public static void $default$onStart(DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    public static void $default$onResume(
            DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    public static void $default$onPause(DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    public static void $default$onDestroy(
            DefaultLifecycleObserver lifecycleObserver,
            LifecycleOwner owner) {
    }
}
