// Stand-in for the Amplitude Experiment SDK's entry point, which is not served: the shared background
// executor, whose threads come from the SDK's daemon thread factory (e_2 in the tree).
package com.amplitude.experiment;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class Experiment {
    public static final ScheduledThreadPoolExecutor executorService = new ScheduledThreadPoolExecutor(0, e_2.a);

    private Experiment() {
    }
}
