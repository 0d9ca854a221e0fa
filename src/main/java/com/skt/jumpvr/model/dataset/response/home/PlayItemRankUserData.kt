package com.skt.jumpvr.model.dataset.response.home

import a8.b_2

/**
 * Each property binds to the JSON key given in its b_2 annotation, so renaming a property is safe
 * but changing the key string is not. Every field is nullable, so the response may omit any of
 * them.
 */
data class PlayItemRankUserData(
    @b_2("userIdx") val userIdx: Int?,
    @b_2("nickname") val nickname: String?,
    @b_2("compId") val compId: Int?,
    @b_2("compName") val compName: String?,
    @b_2("score") val score: Float?,
    @b_2("img") val img: String?,
    @b_2("reward") val reward: Float?,
    @b_2("datetime") val datetime: String?,
    @b_2("vipCode") val vipCode: String?,
    @b_2("connZonImgUrl") val connZonImgUrl: String?,
    @b_2("geofenceZonCd") val geofenceZonCd: String?,
    @b_2("geofenceZonImgUrl") val geofenceZonImgUrl: String?,
    @b_2("preferZonImgUrl") val preferZonImgUrl: String?,
    @b_2("fanCodeList") val fanCodeList: List<String>?
)
