/*
 * Carries one user entry of a friend special list, parsed by Gson with each property read from the
 * same-named JSON key.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, including isFollowing, followerCount and fanCodeList, so callers
 * must treat a missing key as null rather than false, zero or an empty list.
 */
data class FriendSpecialData(
    @SerializedName("userIdx")
    val userIdx: Int?,

    @SerializedName("userNickname")
    val userNickname: String?,

    @SerializedName("profileImageUrl")
    val profileImageUrl: String?,

    @SerializedName("spaceThumbnailUrl")
    val spaceThumbnailUrl: String?,

    @SerializedName("connZonImgUrl")
    val connZonImgUrl: String?,

    @SerializedName("isFollowing")
    val isFollowing: Boolean?,

    @SerializedName("vipCode")
    val vipCode: String?,

    @SerializedName("geofenceZonCd")
    val geofenceZonCd: String?,

    @SerializedName("geofenceZonImgUrl")
    val geofenceZonImgUrl: String?,

    @SerializedName("preferZonImgUrl")
    val preferZonImgUrl: String?,

    @SerializedName("followerCount")
    val followerCount: Int?,

    @SerializedName("fanCodeList")
    val fanCodeList: List<String>?
)
