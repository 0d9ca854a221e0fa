/*
 * Groups set values; setMissionCount and totalSetCount are non-null, and the rest may be null.
 */
package com.skt.jumpvr.model.action

data class CurrentSetInfo (
    val setNo: Int?,
    val setStatus: String?,
    val setRewardAmtInfo: SetRewardAmtInfo?,
    val setMissionCount: Int,
    val totalSetCount: Int
)
