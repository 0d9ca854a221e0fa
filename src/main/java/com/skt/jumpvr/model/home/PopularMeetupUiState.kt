/*
 * Immutable meetup list state; a different timestamp alone makes two instances unequal.
 */
package com.skt.jumpvr.model.home

import com.skt.jumpvr.model.dataset.RoomMeetupList

data class PopularMeetupUiState(val timestamp: Long, val state: HomeNetworkState = HomeNetworkState.INITIAL, val list: List<RoomMeetupList.MeetupList> = listOf())
