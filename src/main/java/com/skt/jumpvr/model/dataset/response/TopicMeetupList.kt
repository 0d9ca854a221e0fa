/*
 * Groups one meetup topic with its meetups; Gson binds both fields by their serialized names.
 */
package com.skt.jumpvr.model.dataset.response

import com.google.gson.annotations.SerializedName
import com.skt.jumpvr.model.dataset.RoomMeetupList

data class TopicMeetupList(
    @SerializedName("meetupTopic")
    val meetupTopic: MeetupTopic,
    @SerializedName("meetupList")
    val meetupList: ArrayList<RoomMeetupList.MeetupList>
)
