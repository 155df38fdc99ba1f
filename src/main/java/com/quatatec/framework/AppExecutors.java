package com.quatatec.framework;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the app. Disk work runs one task at a time, in order.
 */
public class AppExecutors {

    private final Executor diskIO;

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor());
    }

    public AppExecutors(Executor diskIO) {
        this.diskIO = diskIO;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
