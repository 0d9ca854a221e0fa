/*
 * Holds one user's space summary: owner details, zone images, current and maximum user counts,
 * visit counts and fan codes.
 */
package com.skt.jumpvr.model.home

/**
 * Implements HomeSpace; connUserCnt and maxUserCnt may be null, while both visit counts cannot be.
 */
data class HomeSpaceOn(
    val userIdx: Int,
    val userNickname: String,
    val profileImageUrl: String,
    val spaceThumbnailUrl: String,
    val vipCode: String,
    val connZonImgUrl: String,
    val geofenceZonCd: String,
    val geofenceZonImgUrl: String,
    val preferZonImgUrl: String,
    val connUserCnt: Int?,
    val maxUserCnt: Int?,
    val todayVisitCnt: Int,
    val totalVisitCnt: Int,
    val fanCodeList: List<String>
): HomeSpace
