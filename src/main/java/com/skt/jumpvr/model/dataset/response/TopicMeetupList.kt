package com.skt.jumpvr.model.dataset.response

import a8.b_2
import com.skt.jumpvr.model.dataset.RoomMeetupList

/**
 * Each field is bound to its JSON key by annotation, so renaming a property keeps the wire name.
 */
data class TopicMeetupList(
    @b_2("meetupTopic")
    val meetupTopic: MeetupTopic,
    @b_2("meetupList")
    val meetupList: ArrayList<RoomMeetupList.MeetupList>
)
