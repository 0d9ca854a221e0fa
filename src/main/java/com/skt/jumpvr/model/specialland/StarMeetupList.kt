/*
 * Extends the shared meetup entry with a notice and a thumbnail URL, both nullable so JSON may
 * omit them.
 */
package com.skt.jumpvr.model.specialland

import com.google.gson.annotations.SerializedName

import com.skt.jumpvr.model.dataset.RoomMeetupList

import java.io.Serializable

data class StarMeetupList(
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("thumbnailMeetupUrl")
    val thumbnailMeetupUrl: String?
) : RoomMeetupList.MeetupList(), Serializable {

    /**
     * Only ever sets the inherited flag to true. Nothing in this class clears it.
     */
    fun setLocalOnlyIsSpecialLand() {
        localOnlyIsSpecialLand = true
    }
}
