/*
 * Pairs the vote and user ids with the controller's typed vote result.
 */
package com.skt.jumpvr.repository

data class VoteResultData<T>(
        val voteId: Long?,
        val userIdx: Long,
        val result: T
)
