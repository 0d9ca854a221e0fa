/*
 * Gson-mapped, serializable record of one entry: a numeric key, a name, three image URLs and a
 * show code, all declared non-null.
 */
package com.skt.jumpvr.model.specialland

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PtrshEnpList(
    @SerializedName("ptrshEnpNo")
    val ptrshEnpNo: Long,
    @SerializedName("ptrshEnpName")
    val ptrshEnpName: String,
    @SerializedName("ptrshEnpRoomImageUrl")
    val ptrshEnpRoomImageUrl: String,
    @SerializedName("ptrshEnpThumbnailUrl")
    val ptrshEnpThumbnailUrl: String,
    @SerializedName("ptrshEnpImageUrl")
    val ptrshEnpImageUrl: String,
    @SerializedName("ptrshEnpShowCd")
    val ptrshEnpShowCd: String
) : Serializable {
}
