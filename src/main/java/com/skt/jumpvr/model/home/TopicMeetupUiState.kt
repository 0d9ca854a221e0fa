/*
 * Holds a topic label with its meetup list, loading state and timestamp for a home-screen section.
 */
package com.skt.jumpvr.model.home

import com.skt.jumpvr.model.dataset.RoomMeetupList

data class TopicMeetupUiState(
    val timestamp: Long,
    val state: HomeNetworkState = HomeNetworkState.INITIAL,
    val topic: String,
    val list: List<RoomMeetupList.MeetupList> = emptyList()
)
