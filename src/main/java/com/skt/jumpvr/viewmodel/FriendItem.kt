/*
 * Describes one friend list entry. isFollowing is the only mutable field, so follow state can
 * change in place. itemType and friendType have no defaults and must always be passed.
 */
package com.skt.jumpvr.viewmodel

data class FriendItem(
    val pageKey: Int = 0,
    val userIdx: Int = -1,
    val userNickName: String? = "",
    var isFollowing: Boolean = false,
    val profileImageUrl: String? = "",
    val vipCode: String? = "",
    val zoneImageUrl: String? = "",
    val tagList: ArrayList<String>? = null,
    val itemType: FriendItemType,
    val friendType: FriendType,
    val isMe: Boolean = false,
    val isShowBadge: Boolean = false,
    val fanCodeList: List<String>? = null
)
