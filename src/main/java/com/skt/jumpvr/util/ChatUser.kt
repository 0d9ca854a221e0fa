/*
 * Mutable data holder for one chat user's index, names, thumbnail and entry time.
 */
package com.skt.jumpvr.util

data class ChatUser(
    var userIdx: Int,
    var userName: String,
    var userDisplayName: String,
    var userThumbnail: String,
    var userEnteredTimeUtc: Long
)
