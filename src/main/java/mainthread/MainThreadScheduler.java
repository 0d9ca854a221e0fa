package mainthread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The Android main-thread scheduler that request results are observed on. */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler get() {
        return mainThread();
    }

    public static Scheduler production() {
        return mainThread();
    }
}
