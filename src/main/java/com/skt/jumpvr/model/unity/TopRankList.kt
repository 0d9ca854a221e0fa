/*
 * Describes one ranked user: total rank, index, nickname and thumbnail URL, all required.
 */
package com.skt.jumpvr.model.unity

data class TopRankList (
    val totalRank: Int,
    val userIdx: Int,
    val userNickname: String,
    val thumbnailUrl: String
)
