/*
 * Gson pairs PtrshEnpInfo with PtrshEnpMeetupInfo; this class itself is not Serializable.
 */
package com.skt.jumpvr.model.specialland

import com.google.gson.annotations.SerializedName

data class PartnershipList(
    @SerializedName("ptrshEnpInfo") val ptrshEnpInfo: PtrshEnpInfo,
    @SerializedName("ptrshEnpMeetupInfo") val ptrshEnpMeetupInfo: PtrshEnpMeetupInfo
)
