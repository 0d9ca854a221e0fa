/*
 * Holds one attendance record in which every field is nullable, so readers must handle absent
 * values.
 */
package com.skt.jumpvr.model.action

data class Attend(
    val attendDays: Int?,
    val attendStatus: String?,
    val rewardAmtInfo: RewardAmtInfo?,
    val attendCdate: Int?
)
