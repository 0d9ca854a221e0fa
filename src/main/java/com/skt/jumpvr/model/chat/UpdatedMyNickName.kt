/*
 * Payload for the user's own nickname change; the name is nullable, so readers must handle null.
 */
package com.skt.jumpvr.model.chat

data class UpdatedMyNickName(
    val userNickname: String? = ""
)
