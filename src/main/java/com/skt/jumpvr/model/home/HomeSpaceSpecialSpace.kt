/*
 * Holds one immutable HomeSpace entry: the user's profile, space thumbnail, visit and connection
 * counts, online flag, zone image URLs and fan codes.
 */
package com.skt.jumpvr.model.home

/**
 * Being a data class, equality compares all fourteen fields, so the same fan codes in another
 * order make the entries unequal.
 */
data class HomeSpaceSpecialSpace(
    val userIdx: Int,
    val userNickname: String,
    val profileImageUrl: String,
    val spaceThumbnailUrl: String,
    val hostVipCode: String,
    val connUserCnt: Int,
    val todayVisitCnt: Int,
    val totalVisitCnt: Int,
    val hostConnZonImgUrl: String,
    val isOnline: Boolean,
    val geofenceZonCd: String,
    val geofenceZonImgUrl: String,
    val preferZonImgUrl: String,
    val fanCodeList: List<String>
) : HomeSpace
