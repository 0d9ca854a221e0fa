/*
 * Paging factory that builds a new IgnoreListDataSource on each create() call and publishes it
 * through sourceLiveData, so observers can reach the current source.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.dataset.IgnoreList
import com.skt.jumpvr.network.RetrofitService
import io.reactivex.disposables.CompositeDisposable

class IgnoreListDataSourceFactory(
    private val context: Context,
    private val service: RetrofitService,
    val compositeDisposable: CompositeDisposable?
) : DataSource.Factory<Int, IgnoreList.IgnoreUser>() {

    val sourceLiveData = MutableLiveData<IgnoreListDataSource>()

    override fun create(): DataSource<Int, IgnoreList.IgnoreUser>{

        // compositeDisposable!! throws if the factory was built with null, but only when create()
        // first runs, not at construction.
        var source = IgnoreListDataSource(context, service, compositeDisposable!!)
            // postValue delivers on the main thread later, so sourceLiveData can still hold the
            // previous source just after create returns.
            sourceLiveData.postValue(source)

        return source
    }
}
