/*
 * Describes one user's space in the today list: profile, thumbnail, zone images, online state and
 * fan codes.
 */
package com.skt.jumpvr.model.dataset.response

/**
 * connUserCnt is a String, while both visit counts are nullable Ints.
 */
data class TodaySpaceData(
    val userIdx: Int,
    val userNickname: String,
    val profileImageUrl: String,
    val spaceThumbnailUrl: String,
    val vipCode: String,
    val connUserCnt: String,
    val todayVisitCnt: Int?,
    val totalVisitCnt: Int?,
    val geofenceZonCd: String,
    val geofenceZonImgUrl: String,
    val preferZonImgUrl: String,
    val connZonImgUrl: String,
    val isOnline: Boolean,
    val fanCodeList: List<String>
)
