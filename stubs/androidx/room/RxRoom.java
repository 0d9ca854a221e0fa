// Stand-in for room-rxjava2's RxRoom, which is not served: the one call the DAOs make, a Flowable
// that runs the query on subscribe and again each time Room's invalidation tracker reports a
// change to one of the tables.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        Flowable<Object> changes = Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(tables);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(tableNames);
        }, BackpressureStrategy.LATEST);
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(o -> query);
    }
}
