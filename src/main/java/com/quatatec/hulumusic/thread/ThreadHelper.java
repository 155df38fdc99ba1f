/*
 * Runs a Callable on a new thread and posts its result back to the main thread. It also schedules
 * or cancels delayed tasks on one shared main-looper Handler.
 */
package com.quatatec.hulumusic.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class ThreadHelper {

    public static <R> void runOnNewThread(Callable<R> lambda, RunOnThreadHandler<R> finished) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Stays null if call throws, so onFinished receives null both for a failed call
                // and for a call that returns null.
                R finalResult = null;

                try {

                    finalResult = lambda.call();

                } catch (Exception e) {

                    e.printStackTrace();

                } finally {

                    // The finally block posts even after an exception, and a null finished
                    // callback skips the post.
                    if (finished != null) {
                        final R result = finalResult;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {

                                finished.onFinished(result);
                            }
                        });

                    }
                }
            }
        }).start();
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUiThreadDelay(Runnable runLater, long delayMillis) {

        HANDLER.postDelayed(runLater, delayMillis);
    }


    /**
     * Removes only pending posts of that same Runnable queued through HANDLER, not those posted by
     * runOnNewThread's own Handler.
     */
    public static void removeUiThreadTask(Runnable task) {

        HANDLER.removeCallbacks(task);
    }

    public interface RunOnThreadHandler<R> {

        void onFinished(R finalResult);
    }

    public interface RunLambda<R> {

        R lambda();
    }
}
