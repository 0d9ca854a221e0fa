/*
 * Paging factory that builds a new PartnershipLandDataSource of meetup list items each time the
 * paging library calls create(), for example after the previous source is invalidated. It passes
 * along its context, service, disposables, view model and the current partnershipNo. It posts each
 * new source to dataSourceLiveData so observers can reach the live instance.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.viewmodel.MeetupRoomListViewModel
import io.reactivex.disposables.CompositeDisposable

class MeetUpRoomRepository(
    private val context: Context,
    private val retrofitService: RetrofitService,
    private val compositeDisposable: CompositeDisposable,
    private val viewModel: MeetupRoomListViewModel
) : DataSource.Factory<Int, RoomMeetupList.MeetupList>() {

    val dataSourceLiveData = MutableLiveData<PartnershipLandDataSource>()

    /**
     * Read only inside create(), so a change reaches paging only through the next source built
     * after invalidation.
     */
    var partnershipNo: Long = 0

    override fun create(): DataSource<Int, RoomMeetupList.MeetupList> {
        val dataSource =
            PartnershipLandDataSource(context, retrofitService, compositeDisposable, viewModel,partnershipNo)
        dataSourceLiveData.postValue(dataSource)

        return dataSource
    }

}
