/*
 * Reports errors that have nowhere else to go: onError classifies each error with isBug and passes
 * it to the global handler if one is set. Otherwise, or when that handler throws, it prints the
 * error and sends it to the current thread's uncaught-exception handler. requireScheduler resolves
 * a scheduler from a Callable, and wrapObservable returns its source as is.
 */
package reactive;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ReactivePlugins
{
    public static volatile Consumer<? super Throwable> errorHandler;

    public static void onError(Throwable error)
    {
        // Copied to a local so the null check and the call see the same handler even if the
        // volatile field is reassigned meanwhile.
        Consumer<? super Throwable> f = errorHandler;

        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Types that isBug accepts pass through as they are; everything else, such as an
            // IOException, is wrapped in UndeliverableException before it reaches a handler.
            if (!isBug(error)) {
                error = new UndeliverableException(error);
            }
        }

        if (f != null) {
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace(); // NOPMD
                uncaught(e);
            }
        }

        error.printStackTrace(); // NOPMD
        uncaught(error);
    }

    /**
     * Checks for the following exceptions and returns true for them:
     * <ul>
     * <li>{@link OnErrorNotImplementedException}</li>
     * <li>{@link IllegalStateException}</li>
     * <li>{@link NullPointerException}</li>
     * <li>{@link IllegalArgumentException}</li>
     * <li>{@link CompositeException}</li>
     * <li>{@link MissingBackpressureException}</li>
     * </ul>
     * All other exceptions return false.
     * @param error the exception to check
     */
    static boolean isBug(Throwable error) {
        // instanceof also matches subclasses, so a NumberFormatException counts as an
        // IllegalArgumentException and is treated as a bug.
        if (error instanceof OnErrorNotImplementedException
                || error instanceof MissingBackpressureException
                || error instanceof IllegalStateException
                || error instanceof NullPointerException
                || error instanceof IllegalArgumentException
                || error instanceof CompositeException) {
            return true;
        }
        return false;
    }

    static void uncaught(Throwable error) {
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();
        handler.uncaughtException(currentThread, error);
    }

    public static <T> ObservableSource<T> wrapObservable(ObservableSource<T> source) {
        return source;
    }

    public static Scheduler requireScheduler(Callable<Scheduler> supplier) {
        Object scheduler;
        try {
            scheduler = supplier.call();
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");

        return (Scheduler) scheduler;
    }
}
