package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.home.PlayItemRankRankData
import com.skt.jumpvr.model.dataset.response.home.PlayItemRankUserData

/**
 * 아이템 랭킹의 Total 정보(사용자 부분과 주간 랭킹 부분)
 */
data class PlayItemRankingTotalInfo(
    val playItemId: Int = 0,
    val name: String? = "",
    val unit: String? = null,
    val myData: PlayItemRankUserData? = null,
    val thisWeekRankingData: PlayItemRankRankData? = null,
    val pastWeeksRankingList: List<PlayItemRankRankData>? = null
)
