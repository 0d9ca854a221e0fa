/*
 * Gson-mapped page of meetup data. It holds a user count, a pinned list and a main list, both of
 * the shared MeetupList type, plus PageInfo. Java serialization of the whole object needs every
 * nested element type to be serializable as well.
 */
package com.skt.jumpvr.model.specialland

import com.google.gson.annotations.SerializedName

import com.skt.jumpvr.model.dataset.PageInfo
import com.skt.jumpvr.model.dataset.RoomMeetupList

import java.io.Serializable

data class PtrshEnpMeetupInfo(
    @SerializedName("ptrshEnpMeetupUserCnt")
    val ptrshEnpMeetupUserCnt: Int,
    @SerializedName("ptrshEnpTopMeetupList")
    val ptrshEnpTopMeetupList: List<RoomMeetupList.MeetupList>,                // 가장 위에 고정적으로 보여주는 부분
    @SerializedName("ptrshEnpMeetupList")
    val ptrshEnpMeetupList: List<RoomMeetupList.MeetupList>,                    // 고정적 미팅그룹 밑에 보여지는 부분
    @SerializedName("pageInfo")
    val pageInfo: PageInfo
) : Serializable {
}
