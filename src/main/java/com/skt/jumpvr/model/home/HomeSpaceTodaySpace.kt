/*
 * Matches the other space entry field for field, except that its code and zone image are named
 * vipCode and connZonImgUrl, without the host prefix.
 */
package com.skt.jumpvr.model.home

data class HomeSpaceTodaySpace(
    val userIdx: Int,
    val userNickname: String,
    val profileImageUrl: String,
    val spaceThumbnailUrl: String,
    val vipCode: String,
    val connUserCnt: Int,
    val todayVisitCnt: Int,
    val totalVisitCnt: Int,
    val connZonImgUrl: String,
    val isOnline: Boolean,
    val geofenceZonCd: String,
    val geofenceZonImgUrl: String,
    val preferZonImgUrl: String,
    val fanCodeList: List<String>
) : HomeSpace
