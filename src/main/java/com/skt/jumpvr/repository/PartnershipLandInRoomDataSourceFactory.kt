/*
 * Paging factory that makes a fresh PartnershipLandInRoomDataSource of MainListModel items
 * whenever the paging library calls create(), such as after the previous source is invalidated.
 * Every source shares the same context, service, disposable container and view model. Each one is
 * also published through dataSourceLiveData so observers can reach the current source.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.viewmodel.MainListViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * 공간 전용 - data source factory
 */
class PartnershipLandInRoomDataSourceFactory(
    private val context: Context,
    private val retrofitService: RetrofitService,
    private val compositeDisposable: CompositeDisposable,
    private val viewModel: MainListViewModel
) : DataSource.Factory<Int, MainListModel>() {
    val dataSourceLiveData = MutableLiveData<PartnershipLandInRoomDataSource>()


    override fun create(): DataSource<Int, MainListModel> {
        val dataSource =
            PartnershipLandInRoomDataSource(context, retrofitService, compositeDisposable, viewModel)
        // postValue hands the value to the main thread later, so observers see the source only
        // after create() has returned.
        dataSourceLiveData.postValue(dataSource)

        return dataSource
    }
}
