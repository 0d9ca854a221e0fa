/*
 * Immutable value pairing userIdx with an isFollow flag; being a data class gives it value-based
 * equality and copy.
 */
package com.skt.jumpvr.repository

data class FriendFollowStatus(
        val isFollow: Boolean,
        val userIdx: Int
)
