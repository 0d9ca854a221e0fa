/*
 * Carries one user's space summary: identity and image URLs, connected-user and visit counts, and
 * host VIP and zone fields, all read-only.
 */
package com.skt.jumpvr.model.dataset.response.kpop

import serialization.FieldKey

/**
 * Each property carries a FieldKey whose value repeats the property's own name, so the external
 * key and the Kotlin name always match.
 */
data class Space(
    @FieldKey(value = "userIdx") val userIdx: Int,
    @FieldKey(value = "userNickname") val userNickname: String,
    @FieldKey(value = "profileImageUrl") val profileImageUrl: String,
    @FieldKey(value = "spaceThumbnailUrl") val spaceThumbnailUrl: String,
    @FieldKey(value = "connUserCnt") val connUserCnt: Int,
    @FieldKey(value = "todayVisitCnt") val todayVisitCnt: Int,
    @FieldKey(value = "totalVisitCnt") val totalVisitCnt: Int,
    @FieldKey(value = "hostConnZonImgUrl") val hostConnZonImgUrl: String,
    @FieldKey(value = "hostVipCode") val hostVipCode: String,
    @FieldKey(value = "geofenceZonCd") val geofenceZonCd: String,
    @FieldKey(value = "geofenceZonImgUrl") val geofenceZonImgUrl: String,
    @FieldKey(value = "preferZonImgUrl") val preferZonImgUrl: String,
)
