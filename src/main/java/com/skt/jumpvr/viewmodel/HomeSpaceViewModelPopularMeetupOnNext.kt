/*
 * Response callback for the popular-meetup request: it derives the next popularMeetup state from
 * the response, writes it to the view model field, then posts it to popularMeetupLiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import androidx.activity.b_2
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse

internal class HomeSpaceViewModelPopularMeetupOnNext(
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context,
) : (RetrofitResponse<RoomMeetupList>) -> Unit {

    override fun invoke(response: RetrofitResponse<RoomMeetupList>) {
        b_2.s("[requestPopularMeetup] onNext: ", response, HomeSpaceViewModel.TAG)
        // Copying the current state keeps every other field and replaces only timestamp, state and
        // list.
        var newState = viewModel.popularMeetup.copy(timestamp = timestamp)
        if (response.status == 200) {
            val meetupList = response.data.hotMeetupList
            val networkState = if (meetupList.isNotEmpty())
                HomeNetworkState.LOADED else HomeNetworkState.EMPTY
            newState = newState.copy(
                state = networkState,
                list = meetupList,
            )
        } else {
            RetrofitResponse.handleResponse(context, response)
            newState = newState.copy(
                state = HomeNetworkState.ERROR,
                list = listOf()
            )
        }
        // The field is set synchronously, so the next callback copies from this state, while
        // postValue delivers it to observers on the main thread.
        viewModel.popularMeetup = newState
        viewModel.popularMeetupLiveData.postValue(newState)
    }
}
