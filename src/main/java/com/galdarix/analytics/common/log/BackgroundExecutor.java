/*
 * Runs submitted tasks one at a time, in submission order, on a single worker thread named
 * uAnalytics-log, never on the caller's thread.
 */
package com.galdarix.analytics.common.log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs log file writes one after another on a single daemon thread, off the caller's thread.
 */
final class BackgroundExecutor {

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "uAnalytics-log");
            // A daemon thread does not keep the JVM alive, so tasks still queued at exit may never
            // run.
            thread.setDaemon(true);
            return thread;
        }
    });

    void execute(Runnable task) {
        executor.execute(task);
    }
}
