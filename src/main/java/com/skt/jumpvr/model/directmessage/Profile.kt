/*
 * Immutable direct-message user profile; every field is nullable, yet a no-argument instance gets
 * false flags, empty strings and lists, and userIdx -1.
 */
package com.skt.jumpvr.model.directmessage

data class Profile(
    val isGuest: Boolean? = false,
    val isOtherIgnore: Boolean? = false,
    val isOwnIgnore: Boolean? = false,
    val isDrop: Boolean? = false,
    val profileImageList: List<String>? = mutableListOf(),
    val userId: String? = "",
    val userIdx: Int? = -1,
    val userNickname: String? = "",
    val vipCode: String? = "",
    val fanCodeList: List<String>? = listOf()
)
