/*
 * Exposes the ignored-user list as paged LiveData. A Retrofit service that carries the token and a
 * shared CompositeDisposable are handed to a data source factory, and LivePagedListBuilder pulls
 * pages from the data sources that factory creates. Disposing the shared container in onCleared
 * ends whatever work those sources added to it.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.paging.LivePagedListBuilder;

import com.skt.jumpvr.model.dataset.IgnoreList;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.repository.IgnoreListDataSourceFactory;

import io.reactivex.disposables.CompositeDisposable;

public class IgnoreListViewModel extends AndroidViewModel {
    public final RetrofitService retrofitService;

    public final LiveData<PagedList<IgnoreList.IgnoreUser>> ignoreUsers;

    public final IgnoreListDataSourceFactory repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public IgnoreListViewModel(Application application) {
        super(application);

        // Created but never stored
        new MutableLiveData<>();
        retrofitService = RetrofitClient.getClientWithToken(application.getApplicationContext()).create(RetrofitService.class);

        // Loads one item per page after an initial hint of three and prefetches when within one
        // item of the end. It shows no placeholders, and with a max size of Integer.MAX_VALUE it
        // never drops loaded pages.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(1).setPrefetchDistance(1).setEnablePlaceholders(false).setInitialLoadSizeHint(3).setMaxSize(Integer.MAX_VALUE).build();


        repository = new IgnoreListDataSourceFactory(application.getApplicationContext(), retrofitService, disposables);

        ignoreUsers = new LivePagedListBuilder<>(repository, config).build();
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
