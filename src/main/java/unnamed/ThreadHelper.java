/*
 * Provides shared background execution. It offers a lazily started handler thread for posted work,
 * one static pool executor, and serial executors that run their tasks one after another on that
 * pool.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadHelper {
    public static Handler handler;
    public static HandlerThread handlerThread;
    public static final Executor executor = createExecutor();

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (ThreadHelper.class) {
                // The handler thread is named SDK_SUB and is started on first use. post2 then
                // sends work to it.
                handlerThread = new HandlerThread("SDK_SUB");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
        return handler;
    }

    public static Executor newSerialExecutor() {
        return new SerialExecutor();
    }

    public static Executor createExecutor() {
        Executor executor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The queue is unbounded, so the pool never grows past its core size. The core size is
            // raised to 3 below, which lets up to three tasks run at once.
            executor = new ThreadPoolExecutor(1, 3, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        } else {
            try {
                // On versions below Honeycomb, AsyncTask's private sExecutor field is read by
                // reflection. Any failure falls back to the same pool.
                Field f = AsyncTask.class.getDeclaredField("sExecutor");
                f.setAccessible(true);
                executor = (Executor) f.get(null);
            } catch (Exception e) {
                executor = new ThreadPoolExecutor(1, 3, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            }
        }
        if (executor instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor) executor).setCorePoolSize(3);
        }
        return executor;
    }

    /**
     * Each wrapped task calls scheduleNext in a finally block, so the next task starts only after
     * the previous one ends, even if it throws. For example, submitting A and then B queues and
     * starts A, and B waits until A's finally block polls it.
     */
    public static class SerialExecutor implements Executor {

        public final Queue<Runnable> tasks = new LinkedList<>();
        public Runnable active;

        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                executor.execute(active);
            }
        }

        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // active is null only when nothing is queued or running, so this is the only place a
            // chain of tasks begins.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public static void post2(Runnable runnable) {
        getHandler().post(runnable);
    }
}
