package com.skt.jumpvr.model.dataset

import a8.b_2

/**
 * Follower count and following flag are var so they can change in place; fanCodeList may be null.
 */
data class ReactUser (
    @b_2("userIdx") val userIdx: Int,
    @b_2("userNickname") val userNickname: String,
    @b_2("thumbnailUrl") val thumbnailUrl: String,
    @b_2("vipCode") val vipCode: String,
    @b_2("followerCount") var followerCount: Int,
    @b_2("isFollowing") var following: Boolean,
    @b_2("fanCodeList") var fanCodeList: List<String>?
)
