/*
 * Pairs a VoteInfo with a mutable status and optional, initially null, result maps and a
 * VallaNixVoteData list.
 */
package com.skt.jumpvr.model.chat

import vote.VoteInfo
import vote.VoteResult
import java.util.ArrayList
import java.util.HashMap

data class VoteInfoEx(
        var status: Int,
        val voteInfo: VoteInfo,
        var resultVoteByUser: HashMap<Long, VoteResult>? = null,
        var resultVoteByValue: HashMap<Int, ArrayList<Long>>? = null,
        var vallanixVoteData: List<VallaNixVoteData>? = null
)
