/*
 * Wraps an optional karaoke user list that defaults to null when omitted.
 */
package com.skt.jumpvr.model.dataset.response

data class ThisWeekKaraokeHallUserList (
    val userList: List<KaraokeUserData>? = null,
)
