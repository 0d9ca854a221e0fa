/*
 * Converts a Profile into a DirectMessageProfileInfo, turning null fields into empty text or
 * false.
 */
@file:JvmName("DirectMessageProfileKt")

package com.skt.jumpvr.model.directmessage

fun Profile.toDmProfileInfo(): DirectMessageProfileInfo = DirectMessageProfileInfo(
    user_idx = this.userIdx.toString(),
    nickname = this.userNickname ?: "",
    thumbnail_src = this.profileImageList?.firstOrNull() ?: "",
    vipCode = this.vipCode ?: "",
    isDrop = this.isDrop ?: false,
    fanCodeList = this.fanCodeList
)
