/*
 * Holds one user's space entry as Gson reads it from a JSON response, with each property tied to
 * its JSON key through @SerializedName.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key missing from the response leaves that
 * property null. The annotations keep parsing tied to the JSON keys even if a Kotlin property is
 * renamed.
 */
data class MySpaceOnData(
    @SerializedName("userIdx")
    val userIdx: Int?,
    @SerializedName("userNickname")
    val userNickname: String?,
    @SerializedName("profileImageUrl")
    val profileImageUrl: String?,
    @SerializedName("spaceThumbnailUrl")
    val spaceThumbnailUrl: String?,
    @SerializedName("vipCode")
    val vipCode: String?,
    @SerializedName("connZonImgUrl")
    val connZonImgUrl: String?,
    @SerializedName("geofenceZonCd")
    val geofenceZonCd: String?,
    @SerializedName("geofenceZonImgUrl")
    val geofenceZonImgUrl: String?,
    @SerializedName("preferZonImgUrl")
    val preferZonImgUrl: String?,
    @SerializedName("connUserCnt")
    val connUserCnt: Int?,
    @SerializedName("maxUserCnt")
    val maxUserCnt: Int?,
    @SerializedName("todayVisitCnt")
    val todayVisitCnt: Int?,
    @SerializedName("totalVisitCnt")
    val totalVisitCnt: Int?,
    @SerializedName("fanCodeList")
    val fanCodeList: List<String>?
)
