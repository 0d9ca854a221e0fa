/*
 * Payload for another user's nickname change; both fields are nullable despite their defaults.
 */
package com.skt.jumpvr.model.chat

data class UpdatedUserNickName(
    val userIdx: Long? = 0,
    val userNickname: String? = ""
)
