/*
 * Bundles a host's identity, space thumbnail, visit counts, zone images and fan codes, and its two
 * zone image URLs are var so they can be reassigned after construction.
 */
package com.skt.jumpvr.model.dataset.response

data class SpecialSpaceData(
    val userIdx : Int,
    val userNickname : String,
    val profileImageUrl : String,
    val spaceThumbnailUrl : String,
    val connUserCnt : String,
    val todayVisitCnt : Int?,
    val totalVisitCnt : Int?,
    var preferZonImgUrl : String,
    var hostConnZonImgUrl : String,
    val hostVipCode : String,
    val geofenceZonCd : String,
    val geofenceZonImgUrl : String,
    val fanCodeList : List<String>
)
