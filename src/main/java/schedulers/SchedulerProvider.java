package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The schedulers the requests subscribe on: IO work (under its several names) and computation. */
public final class SchedulerProvider {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler IO = io;
    public static final Scheduler background = io;
    public static final Scheduler BACKGROUND = io;
    public static final Scheduler computation = Schedulers.computation();

    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return io;
    }
}
