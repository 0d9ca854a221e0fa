/*
 * Groups optional invite and meetup data for one response; Parcelize generates the Parcelable code
 * so it can travel between Android components.
 */
package com.skt.jumpvr.model.dataset.response

import android.os.Parcelable
import com.skt.jumpvr.model.dataset.RoomMeetupList
import kotlinx.parcelize.Parcelize
import serialization.FieldKey

@Parcelize
data class MyTabInfo(
    @field:FieldKey("inviteInfo")
    val inviteInfo: InviteInfo? = null,
    @field:FieldKey("meetupInfo")
    val meetupInfo: RoomMeetupList.MeetupList? = null,
) : Parcelable
