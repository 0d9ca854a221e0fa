/*
 * Holds one direct-message participant's index, nickname and thumbnail.
 */
package com.skt.jumpvr.model.directmessage

data class Communicator(
    val user_idx: Int = 0,
    val nickname: String = "",
    val thumbnail_src: String = ""
)
