/*
 * Pairs a daily total reward type with its amount; neither field is nullable.
 */
package com.skt.jumpvr.model.action

data class DailyTotalRewardInfo(
    val dailyTotalRewardType: String,
    val dailyTotalRewardAmt: Int
)
