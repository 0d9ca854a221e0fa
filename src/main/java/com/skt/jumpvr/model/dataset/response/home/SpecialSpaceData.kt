/*
 * Holds one space entry of a home response as an immutable data class; every field is nullable, so
 * callers must null-check each value.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

/**
 * Each FieldKey string matches its property name; renaming a property leaves the string unchanged.
 */
data class SpecialSpaceData(
    @FieldKey("userIdx") val userIdx: Int?,
    @FieldKey("userNickname") val userNickname: String?,
    @FieldKey("profileImageUrl") val profileImageUrl: String?,
    @FieldKey("spaceThumbnailUrl") val spaceThumbnailUrl: String?,
    @FieldKey("hostVipCode") val hostVipCode: String?,
    @FieldKey("connUserCnt") val connUserCnt: Int?,
    @FieldKey("todayVisitCnt") val todayVisitCnt: Int?,
    @FieldKey("totalVisitCnt") val totalVisitCnt: Int?,
    @FieldKey("isOnline") val isOnline: Boolean?,
    @FieldKey("hostConnZonImgUrl") val hostConnZonImgUrl: String?,
    @FieldKey("geofenceZonCd") val geofenceZonCd: String?,
    @FieldKey("geofenceZonImgUrl") val geofenceZonImgUrl: String?,
    @FieldKey("preferZonImgUrl") val preferZonImgUrl: String?,
    @FieldKey("fanCodeList") val fanCodeList: List<String>?
)
