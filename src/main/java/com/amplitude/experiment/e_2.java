package com.amplitude.experiment;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} implementation that creates daemon threads.
 * It ensures that the created threads are marked as daemon threads.
 */
public final class e_2 implements ThreadFactory {

    /** Singleton instance of the factory. */
    public static final e_2 a = new e_2();

    /**
     * Creates a new daemon thread.
     *
     * @param r the runnable to be executed by the new thread
     * @return a new daemon thread
     */
    @Override
    public final Thread newThread(Runnable r) {
        // Reading the shared executor makes sure Experiment is initialized.
        ScheduledThreadPoolExecutor executor = Experiment.executorService;
        final Thread thread = Executors.defaultThreadFactory().newThread(r);
        // Daemon threads do not keep the JVM alive, so pending tasks never block shutdown. All
        // other thread settings come from the default factory.
        thread.setDaemon(true);
        return thread;
    }
}
