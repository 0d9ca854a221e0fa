package com.skt.jumpvr.viewmodel

/**
 * 주간 랭킹 표시용(주간 타이틀 + 이전주간 랭킹리스트)
 */
data class PlayItemRankingWeekInfo(
    val title : String? = "",
    val rankingList : List<PlayItemUIRankingInfo>? = null
)
