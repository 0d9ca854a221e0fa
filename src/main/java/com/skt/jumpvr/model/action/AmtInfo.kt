/*
 * Groups five amount records, of which only mission and set reward amounts may be null.
 */
package com.skt.jumpvr.model.action

data class AmtInfo  (
    val retentionAmtInfo: RetentionAmtInfo,
    val todayRewardAmtInfo: TodayRewardAmtInfo,
    val todayRemainAmtInfo: TodayRemainAmtInfo,
    val missionRewardAmtInfo: MissionRewardAmtInfo?,
    val setRewardAmtInfo: SetRewardAmtInfo?
)
