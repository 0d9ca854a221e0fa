/*
 * Paging DataSource.Factory that builds a land-search data source from the current keyword on each
 * create() call and publishes the new instance through sourceLiveData.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.RetrofitService
import io.reactivex.disposables.CompositeDisposable

class SearchLandListDataSourceFactory(private val context: Context?,
                                       private val service: RetrofitService,
                                       private val compositeDisposable: CompositeDisposable
) : DataSource.Factory<Int, RoomMeetupList.MeetupList>() {
    val sourceLiveData: MutableLiveData<SearchListDataSource.SearchLandListDataSource> = MutableLiveData()
    lateinit var landListDataSource: SearchListDataSource.SearchLandListDataSource

    /**
     * Captured only when create() runs; changing it does not alter a source that already exists.
     */
    var keyword:String? = null

    override fun create(): DataSource<Int, RoomMeetupList.MeetupList> {
        // A null context makes the !! throw here.
        landListDataSource =  SearchListDataSource.SearchLandListDataSource( context!!, keyword , service,  compositeDisposable
        )
        // postValue delivers on the main thread later, so observers may see the new source only
        // after create() has returned it.
        sourceLiveData.postValue(landListDataSource)
        return landListDataSource
    }

}
