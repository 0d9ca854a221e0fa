// Stand-in for paging-runtime 3's LivePagedListBuilder, which is not served: the served paging-runtime 2.1.2's
// builder makes each list with paging-common-jvm 3.3.2's blocking PagedList.Builder.build() on a shared thread,
// so a list whose source never returns its first page held that thread for good and never took the factory's
// next source. As in paging-runtime 3, the list starts loading when it is first observed, each source's first
// page is loaded without holding the others back (here on a thread of its own), and an invalidated source gives
// way to the factory's next one. Only the members the tree calls.
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

public final class LivePagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, int pageSize) {
        this(dataSourceFactory, new PagedList.Config.Builder().setPageSize(pageSize).build());
    }

    public LiveData<PagedList<Value>> build() {
        return new LivePagedList<>(dataSourceFactory, config);
    }

    private static final class LivePagedList<Key, Value> extends LiveData<PagedList<Value>> {

        private final DataSource.Factory<Key, Value> dataSourceFactory;
        private final PagedList.Config config;
        private DataSource<Key, Value> currentSource;
        private boolean started;

        private final DataSource.InvalidatedCallback callback = () -> invalidate(true);

        LivePagedList(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
            this.dataSourceFactory = dataSourceFactory;
            this.config = config;
        }

        @Override
        protected void onActive() {
            super.onActive();
            invalidate(false);
        }

        /** Loads a list from the factory's next source; unless forced, only when no load has started yet. */
        private synchronized void invalidate(boolean force) {
            if (started && !force) return;
            started = true;
            if (currentSource != null) currentSource.removeInvalidatedCallback(callback);
            Thread loader = new Thread(() -> {
                DataSource<Key, Value> source = dataSourceFactory.create();
                synchronized (this) {
                    currentSource = source;
                }
                source.addInvalidatedCallback(callback);
                PagedList<Value> list = new PagedList.Builder<>(source, config)
                        .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                        .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                        .build();
                synchronized (this) {
                    if (source == currentSource && !source.isInvalid()) postValue(list);
                }
            }, "LivePagedList");
            loader.setDaemon(true);
            loader.start();
        }
    }
}
