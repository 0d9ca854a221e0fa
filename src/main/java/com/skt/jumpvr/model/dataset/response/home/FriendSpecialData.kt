package com.skt.jumpvr.model.dataset.response.home

import a8.b_2

/**
 * Each property maps to the JSON key named in its annotation, and all are nullable, so absent keys
 * become null rather than failing parsing. fanCodeList may be null as well as empty.
 */
data class FriendSpecialData(
    @b_2("userIdx")
    val userIdx: Int?,

    @b_2("userNickname")
    val userNickname: String?,

    @b_2("profileImageUrl")
    val profileImageUrl: String?,

    @b_2("spaceThumbnailUrl")
    val spaceThumbnailUrl: String?,

    @b_2("connZonImgUrl")
    val connZonImgUrl: String?,

    @b_2("isFollowing")
    val isFollowing: Boolean?,

    @b_2("vipCode")
    val vipCode: String?,

    @b_2("geofenceZonCd")
    val geofenceZonCd: String?,

    @b_2("geofenceZonImgUrl")
    val geofenceZonImgUrl: String?,

    @b_2("preferZonImgUrl")
    val preferZonImgUrl: String?,

    @b_2("followerCount")
    val followerCount: Int?,

    @b_2("fanCodeList")
    val fanCodeList: List<String>?
)
