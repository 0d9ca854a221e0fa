/*
 * Holds one followed user's entry in an invite list, with each property bound to a serialized key
 * through FieldKey; isOnline, isInviting and fanCodeList are var, so they can be reassigned after
 * construction.
 */
package com.skt.jumpvr.model.myspace.invite

import serialization.FieldKey

/**
 * Only connZonCd and connZonImgUrl are declared nullable; every other property is non-null.
 */
data class MySpaceInviteFollowItem(
    @FieldKey("userIdx") val userIdx: Int,
    @FieldKey("userNickname") val userNickname: String,
    @FieldKey("profileImageUrl") val profileImageUrl: String,
    @FieldKey("vipCode") val vipCode: String,
    @FieldKey("lastConnectionUtc") val lastConnectionUtc: Long,
    @FieldKey("connZonCd") val connZonCd: String?,
    @FieldKey("connZonImgUrl") val connZonImgUrl: String?,
    @FieldKey("isOnline") var isOnline: Boolean,
    @FieldKey("isInviting") var isInviting: Boolean,
    @FieldKey("fanCodeList") var fanCodeList: ArrayList<String>
)
