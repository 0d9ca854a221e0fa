/*
 * Holds one daily mission with all fields nullable; only missionStatus can be reassigned after
 * construction.
 */
package com.skt.jumpvr.model.action

data class DailyMission(
    val directLink: String?,
    val missionDesc: String?,
    val missionId: Int?,
    val missionInstanceId: Int?,
    var missionStatus: String?,
    val missionVal: Int?,
    val rewardAmtInfo: RewardAmtInfo?,
    val targetVal: Int?
)
