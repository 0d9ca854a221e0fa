/*
 * Handles the response to a next-page request for InRoomMeetUpRoomDataSource. It is written as a
 * Function1 so it can be passed as an Rx callback, and it holds the outer source, callback and
 * params.
 */
package com.skt.jumpvr.repository

import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState

class InRoomMeetUpRoomDataSourceLoadAfter1(
    val outer: InRoomMeetUpRoomDataSource,
    private val callback: PageKeyedDataSource.LoadCallback<Int, MainListModel>,
    private val params: PageKeyedDataSource.LoadParams<Int>
) :
    Function1<RetrofitResponse<RoomMeetupList>, kotlin.Unit> {
    /**
     * Only DONE is posted, whatever the status. The callback is not called here.
     */
    override fun invoke(response: RetrofitResponse<RoomMeetupList>) {
        outer.networkState.postValue(NetWorkState.DONE)
    }
}
