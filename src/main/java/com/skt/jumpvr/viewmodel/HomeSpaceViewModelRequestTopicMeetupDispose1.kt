/*
 * Turns a topic meetup response into the meetup UI state, starting from the view model's current
 * state with the new timestamp. Status 200 sets the topic name and the meetup list, with LOADED
 * when the list has items and EMPTY when it does not. Other statuses go to
 * RetrofitResponse.handleResponse and give ERROR with an empty list. On that path the earlier
 * topic stays. The state is stored on the view model before it is posted.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.TopicMeetupList
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.internal.Lambda

internal class HomeSpaceViewModelRequestTopicMeetupDispose1(
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context
) : Lambda<Unit>(1),
    Function1<RetrofitResponse<TopicMeetupList>, Unit> {
    override fun invoke(response: RetrofitResponse<TopicMeetupList>) {
        LogUtil.logDebug(HomeSpaceViewModel.TAG, "[requestTopicMeetup] onNext: $response")
        var uiState = viewModel.topicMeetup.copy(
            timestamp = timestamp
        )
        if (response.status == 200) {
            // A missing topic gives an empty title rather than null.
            val title = response.data.meetupTopic?.meetupTopicName ?: ""
            val list = response.data.meetupList
            uiState = uiState.copy(
                state = if (!list.isEmpty()) {
                    HomeNetworkState.LOADED
                } else {
                    HomeNetworkState.EMPTY
                },
                topic = title,
                list = list
            )
        } else {
            RetrofitResponse.handleResponse(context, response)
            uiState = uiState.copy(
                state = HomeNetworkState.ERROR,
                list = listOf()
            )
        }
        viewModel.topicMeetup = uiState
        viewModel.topicMeetupLiveData.postValue(uiState)
    }
}
