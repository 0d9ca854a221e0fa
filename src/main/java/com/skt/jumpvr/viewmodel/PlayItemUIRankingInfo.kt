package com.skt.jumpvr.viewmodel

/**
 * 랭킹 아이템 UI 에 표시할 정보
 * @param isWithdrawalUser : 탈퇴 유저 구분
 * @param userIdx : 사용자의 인덱스
 * @param rankingIndex : ranking index
 */
data class PlayItemUIRankingInfo(val itemTypeIndex: Int = 0, val isWithdrawalUser: Boolean = false, val userIdx: Int = 0, val userNickName: String = "",
                                 val contentImage: String? = null, val profileImage: String? = null, val displayName1: String = "",
                                 val displayName2: String = "", val rewardAmount: String = "", val rankingIndex:Int, val vipCode: String? = null,
                                 val connZonImgUrl: String? = null, val isMe: Boolean = false, val fanCodeList:MutableList<String>?)
