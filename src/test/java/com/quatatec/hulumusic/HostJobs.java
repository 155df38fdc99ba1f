/*
 * The Scheduler shadow records each job and work item passed to enqueue in a shared list, then
 * lets the parent shadow handle them as usual. run takes a snapshot of the list and empties it.
 * For each item it creates the job's service, calls onHandleWork with the work's intent on a
 * thread named job-<id>, and waits up to 20 s. It then destroys the service and finally idles the
 * app.
 */
package com.quatatec.hulumusic;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The system's part for the app's JobIntentServices, which Robolectric leaves undone: it keeps
 * the work enqueued with the job scheduler (a test names this shadow in its @Config) and runs it
 * as the system does, in the job's service on a worker thread.
 */
public final class HostJobs {

    private static final List<Object[]> enqueued = new ArrayList<>();

    private HostJobs() {
    }

    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Scheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            // Guarded by the list's own lock, which run also holds, because run's worker threads
            // may enqueue while run reads the list.
            synchronized (enqueued) {
                enqueued.add(new Object[]{job, work});
            }
            return super.enqueue(job, work);
        }
    }

    /** Runs the work enqueued so far, each in a new instance of its job's service; then idles the app. */
    public static void run() throws Exception {
        List<Object[]> work;
        synchronized (enqueued) {
            // Copying and clearing under the lock leaves work that is enqueued while these items
            // run for the next run call.
            work = new ArrayList<>(enqueued);
            enqueued.clear();
        }
        for (Object[] item : work) {
            JobInfo job = (JobInfo) item[0];
            Intent intent = ((JobWorkItem) item[1]).getIntent();
            Class<? extends Service> type = Class.forName(job.getService().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> controller = Robolectric.buildService(type).create();
            // getDeclaredMethod finds onHandleWork only when the service class itself declares it;
            // an inherited one throws NoSuchMethodException.
            Method handle = type.getDeclaredMethod("onHandleWork", Intent.class);
            handle.setAccessible(true);
            Throwable[] failure = new Throwable[1];
            Thread worker = new Thread(() -> {
                try {
                    handle.invoke(controller.get(), intent);
                } catch (Throwable t) {
                    // An exception thrown in onHandleWork arrives wrapped in
                    // InvocationTargetException; it is rethrown once the service is destroyed and
                    // stops the remaining items.
                    failure[0] = t;
                }
            }, "job-" + job.getId());
            worker.start();
            worker.join(20000);
            controller.destroy();
            if (failure[0] != null) throw new IllegalStateException(failure[0]);
        }
        AppHost.idle();
    }
}
