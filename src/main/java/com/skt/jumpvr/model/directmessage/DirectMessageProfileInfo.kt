/*
 * Holds one direct-message participant's profile as a Serializable object with defaulted fields.
 */
package com.skt.jumpvr.model.directmessage

import java.io.Serializable

data class DirectMessageProfileInfo(
    val user_idx: String = "",
    val nickname: String = "",
    val thumbnail_src: String = "",
    val vipCode: String = "",
    val isDrop: Boolean = false,
    val fanCodeList: List<String>? = listOf()
): Serializable
