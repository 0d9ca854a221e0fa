/*
 * One user in a reaction list, mapped from JSON. Follower count, follow state and fan codes are
 * mutable after parsing, and fan codes may be null.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName

data class ReactUser (
    @SerializedName("userIdx") val userIdx: Int,
    @SerializedName("userNickname") val userNickname: String,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String,
    @SerializedName("vipCode") val vipCode: String,
    @SerializedName("followerCount") var followerCount: Int,
    @SerializedName("isFollowing") var following: Boolean,
    @SerializedName("fanCodeList") var fanCodeList: List<String>?
)
