// Stand-in for LiveEventBus (not served beside the support library): one event channel per key,
// delivered on the main thread to observers while their lifecycle owner is active. observe gets the
// values posted after it subscribed; observeSticky also gets the last one posted before.
package com.jeremyliao.liveeventbus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    public static final LiveEventBus INSTANCE = new LiveEventBus();

    public final Map<String, Observable<Object>> channels = new HashMap<>();

    public static LiveEventBus get() {
        return INSTANCE;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Observable<>();
            channels.put(key, channel);
        }
        return (Observable<T>) channel;
    }

    public static final class Observable<T> {

        public final MutableLiveData<T> liveData = new MutableLiveData<>();
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * How many values were posted, so observe can skip those posted before it subscribed.
         */
        public int postCount;

        /**
         * Every value is delivered, also when several are posted from other threads at once.
         */
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                mainHandler.post(() -> setValue(value));
            }
        }

        public void observe(LifecycleOwner owner, Observer<T> observer) {
            final int postedBefore = postCount;
            liveData.observe(owner, value -> {
                if (postCount > postedBefore) observer.onChanged(value);
            });
        }

        public void observeSticky(LifecycleOwner owner, Observer<T> observer) {
            liveData.observe(owner, observer);
        }

        private void setValue(T value) {
            postCount++;
            liveData.setValue(value);
        }
    }
}
