/*
 * Exposes a paged list of meetup rooms to the UI. LivePagedListBuilder pulls pages from
 * MeetUpRoomRepository, which receives the Retrofit service, the shared CompositeDisposable and
 * this view model. refreshList invalidates the current data source, so the builder creates a new
 * one and reloads from the start. onCleared disposes the shared CompositeDisposable.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.specialland.PtrshEnpInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.repository.MeetUpRoomRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * Meetup list paging 처리를 위한 viewmodel
 * @param application application
 */

class MeetupRoomListViewModel(application: Application) : AndroidViewModel(application) {

    val service = RetrofitClient.getClientWithToken(application.applicationContext).create(RetrofitService::class.java)

    /**
     * The first load asks for 60 items, which is three pages of 20. The next page is fetched when
     * the user is within 20 items of the end. Placeholders are off, so the list holds only loaded
     * items.
     */
    private val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .setPrefetchDistance(20)
            .setInitialLoadSizeHint(60)
            .build()

    private val disposables = CompositeDisposable()

    val dataSourceFactory: MeetUpRoomRepository = MeetUpRoomRepository(application.applicationContext, service, disposables, this)

    val meetupRoomList: LiveData<PagedList<RoomMeetupList.MeetupList>> =
            LivePagedListBuilder(dataSourceFactory, pagedListConfig)
            .build()

    val partnershipInfo = MutableLiveData<PtrshEnpInfo>()

    fun getNetworkState(): MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState>? {
        // Returns null until the factory has published a data source. Each call reads the source
        // that is current at that moment, so a caller holding the result of an earlier call keeps
        // the old source's state after a refresh.
        return dataSourceFactory.dataSourceLiveData.value?.networkState
    }

    val itemCount = MutableLiveData<Int>()

    fun refreshList() {
        // Does nothing when no paged list has been delivered yet.
        meetupRoomList.value?.dataSource?.invalidate()
    }

    public var keyword: String = ""

    override fun onCleared() {
        disposables.dispose()
    }
}
