/*
 * Holds a snapshot of one user's space as an immutable data class: identity and profile image,
 * visitor and connection counts, an online flag, zone codes and image URLs, and a list of fan
 * codes.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

data class MySpaceTodayData(@field:FieldKey("userIdx") val userIdx: Int?,
                       @field:FieldKey("userNickname") val userNickname: String?,
                       @field:FieldKey("profileImageUrl") val profileImageUrl: String?,
                       @field:FieldKey("spaceThumbnailUrl") val spaceThumbnailUrl: String?,
                       @field:FieldKey("vipCode") val vipCode: String?,
                       @field:FieldKey("connUserCnt") val connUserCnt: Int?,
                       @field:FieldKey("todayVisitCnt") val todayVisitCnt: Int?,
                       @field:FieldKey("totalVisitCnt") val totalVisitCnt: Int?,
                       @field:FieldKey("isOnline") val isOnline: Boolean?,
                       @field:FieldKey("connZonImgUrl") val connZonImgUrl: String?,
                       @field:FieldKey("geofenceZonCd") val geofenceZonCd: String?,
                       @field:FieldKey("geofenceZonImgUrl") val geofenceZonImgUrl: String?,
                       @field:FieldKey("preferZonImgUrl") val preferZonImgUrl: String?,
                       @field:FieldKey("fanCodeList") val fanCodeList: List<String>?)
