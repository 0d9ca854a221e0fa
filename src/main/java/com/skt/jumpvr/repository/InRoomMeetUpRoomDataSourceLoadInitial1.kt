/*
 * Handles the response to the first-page request of InRoomMeetUpRoomDataSource. It turns the
 * response status into a networkState value on the outer source.
 */
package com.skt.jumpvr.repository

import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState
import java.net.HttpURLConnection

class InRoomMeetUpRoomDataSourceLoadInitial1(
    val outer: InRoomMeetUpRoomDataSource,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, MainListModel>
) :
    Function1<RetrofitResponse<RoomMeetupList>, kotlin.Unit> {
    override fun invoke(response: RetrofitResponse<RoomMeetupList>) {
        // HttpURLConnection.HTTP_OK is 200. So a status of 200 posts DONE, and any other status,
        // such as 404, posts NOT_SUCCESS_STATUS. No data is passed to the callback in either case.
        if (response.status == HttpURLConnection.HTTP_OK) {
            outer.networkState.postValue(NetWorkState.DONE)
        } else {
            //response status가 200이 아닐 때,
            outer.networkState.postValue(NetWorkState.NOT_SUCCESS_STATUS)
        }
    }
}
