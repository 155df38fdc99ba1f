/*
 * Runs work off the main thread and schedules work onto it. runOnNewThread starts a new thread for
 * each call and posts the handler callback to the main looper. The other two methods share one
 * main-looper Handler, so a Runnable posted with a delay can be cancelled later by passing the
 * same instance.
 */
package com.quavevex.bean.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class ThreadHelper {

    /**
     * Bound to the main looper, so posted Runnables run on the UI thread; removeUiThreadTask only
     * finds tasks posted through this instance.
     */
    private static final Handler HANDLER;
    static {
        HANDLER = new Handler(Looper.getMainLooper());
    }

    public interface RunOnThreadHandler<R> {
        public void onFinished(R result);
    }
    public interface RunLambda<R> {
        public R lambda();
    }

    // Runs the callable on a new thread and delivers its result (or null on failure) once on the main thread
    public static <R> void runOnNewThread(Callable<R> callable, RunOnThreadHandler<R> handler) {
        Thread t = new Thread(() -> {
            R ret;
            try {
                ret = callable.call();
            } catch (Exception e) {
                e.printStackTrace();
                if (handler != null)
                    new Handler(Looper.getMainLooper()).post(() -> handler.onFinished(null));
                return;
            } catch (Throwable e) {
                if (handler != null)
                    new Handler(Looper.getMainLooper()).post(() -> handler.onFinished(null));
                throw e;
            }
            if (handler == null) return;
            new Handler(Looper.getMainLooper()).post(() -> handler.onFinished(ret));
        });
        t.start();
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delay) {
        // The delay is in milliseconds, counted from now.
        HANDLER.postDelayed(runnable, delay);
    }

    public static void removeUiThreadTask(Runnable task) {
        HANDLER.removeCallbacks(task);
    }

}
