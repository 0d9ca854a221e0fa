/*
 * Shares one all-null FriendSpecialInfoData, which Java reaches through the
 * FriendSpecialInfoDataKt class.
 */
@file:JvmName("FriendSpecialInfoDataKt")

package com.skt.jumpvr.model.dataset.response.home

val emptyFriendSpecialInfoData = FriendSpecialInfoData(
    subject = null,
    subjectId = null
)
