/*
 * Handles errors from the first-page request of InRoomMeetUpRoomDataSource. It posts ERROR on the
 * outer source's networkState, then passes the throwable and the outer context to
 * RetrofitResponse.handleError.
 */
package com.skt.jumpvr.repository

import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState

class InRoomMeetUpRoomDataSourceLoadInitial2(
    val outer: InRoomMeetUpRoomDataSource,
    private val params: PageKeyedDataSource.LoadInitialParams<Int>,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, MainListModel>
) :
    Function1<Throwable, kotlin.Unit> {
    override fun invoke(e: Throwable) {
        outer.networkState.postValue(NetWorkState.ERROR)
        RetrofitResponse.handleError(outer.context, e)
    }
}
