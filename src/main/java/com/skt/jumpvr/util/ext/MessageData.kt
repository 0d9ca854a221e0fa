/*
 * Immutable record of one message: its type, channel, contents, sender, optional recipient and
 * time token.
 */
package com.skt.jumpvr.util.ext

data class MessageData(
    val messageType: Int,
    val channelName: String,
    val contents: String,
    val metadata: String?,
    val fromUid: String,
    val toUid: String?,
    val timeToken: Long
)
