/*
 * Describes a response holding a list of per-user entries, with each field read from the key named
 * in its FieldKey annotation. The outer class wraps the list, and the nested TodayInfo holds one
 * user's counts, images and online flag.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

/**
 * The list is an ArrayList, so callers can add or remove entries after it is built.
 */
data class ResponseMySpaceToday(
    @field:FieldKey("todayList")
    val todayList: ArrayList<TodayInfo>
){
    /**
     * isSelected has no FieldKey and defaults to false. Because it sits in the primary
     * constructor, equals and hashCode include it, so two entries that differ only in isSelected
     * compare unequal.
     */
    data class TodayInfo(
        @field:FieldKey("userIdx")
        val userIdx : Int,
        @field:FieldKey("userNickname")
        val userNickname :String,
        @field:FieldKey("profileImageUrl")
        val profileImageUrl: String,
        @field:FieldKey("spaceThumbnailUrl")
        val spaceThumbnailUrl : String,
        @field:FieldKey("vipCode")
        val vipCode : String,
        @field:FieldKey("connUserCnt")
        val connUserCnt: Int,
        @field:FieldKey("todayVisitCnt")
        val todayVisitCnt : Int,
        @field:FieldKey("totalVisitCnt")
        val totalVisitCnt : Int,
        @field:FieldKey("isOnline")
        val isOnline: Boolean,
        @field:FieldKey("connZonImgUrl")
        val connZonImgUrl: String,
        @field:FieldKey("geofenceZonCd")
        val geofenceZonCd: String,
        @field:FieldKey("geofenceZonImgUrl")
        val geofenceZonImgUrl: String,
        @field:FieldKey("fanCodeList")
        val fanCodeList: List<String>,

        var isSelected :Boolean = false
    )
}
