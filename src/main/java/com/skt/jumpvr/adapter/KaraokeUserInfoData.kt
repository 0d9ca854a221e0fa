/*
 * Holds one user's ranked entry with images, codes and follow state; every field but fanCodeList
 * has a default, and only type and isFollowing can change.
 */
package com.skt.jumpvr.adapter

data class KaraokeUserInfoData(
    var type: PastDataType = PastDataType.THIS_WEEK,
    val ranking: Int = -1,
    val userIndex: Int? = -1,
    val nickName: String? = "",
    val contentImage: String? = null,
    val profileImage: String? = null,
    val postNumber: Long? = 0,
    val vipCode: String? = null,
    val connZonImgUrl: String? = null,
    var isFollowing: Boolean? = false,
    val isMe: Boolean? = false,
    val fanCodeList: List<String>?
)
