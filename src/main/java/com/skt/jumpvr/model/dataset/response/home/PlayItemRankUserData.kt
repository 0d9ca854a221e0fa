package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to the JSON key given in its SerializedName annotation, so renaming a property is safe
 * but changing the key string is not. Every field is nullable, so the response may omit any of
 * them.
 */
data class PlayItemRankUserData(
    @SerializedName("userIdx") val userIdx: Int?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("compId") val compId: Int?,
    @SerializedName("compName") val compName: String?,
    @SerializedName("score") val score: Float?,
    @SerializedName("img") val img: String?,
    @SerializedName("reward") val reward: Float?,
    @SerializedName("datetime") val datetime: String?,
    @SerializedName("vipCode") val vipCode: String?,
    @SerializedName("connZonImgUrl") val connZonImgUrl: String?,
    @SerializedName("geofenceZonCd") val geofenceZonCd: String?,
    @SerializedName("geofenceZonImgUrl") val geofenceZonImgUrl: String?,
    @SerializedName("preferZonImgUrl") val preferZonImgUrl: String?,
    @SerializedName("fanCodeList") val fanCodeList: List<String>?
)
