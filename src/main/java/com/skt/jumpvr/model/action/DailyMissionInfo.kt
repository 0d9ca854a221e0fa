/*
 * Groups a day's tips, current set, total reward and missions; only dailyTotalRewardInfo is
 * non-nullable.
 */
package com.skt.jumpvr.model.action

data class DailyMissionInfo(
    val dailyTipInfo: List<MissionTipInfo>?,
    val currentSetInfo: CurrentSetInfo?,
    val dailyTotalRewardInfo: DailyTotalRewardInfo,
    val missionList: List<DailyMission>?
)
