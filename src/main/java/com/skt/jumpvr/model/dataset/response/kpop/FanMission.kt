/*
 * Holds one fan mission with its period, goal, current count and main reward; no property here
 * carries a FieldKey annotation.
 */
package com.skt.jumpvr.model.dataset.response.kpop

/**
 * For progressAchieveCount, achieveCnt 12 with achieveGoal 10 gives 10, while 7 gives 7.
 */
data class FanMission(
    val artistGrpFanMissionNo: Int,
    val fanMissionName: String,
    val fanMissionStatus: String,
    val fanMissionStartDate: Long,
    val fanMissionEndDate: Long,
    var achieveGoal: Int,
    var achieveCnt: Int,
    val mainRewardName: String,
    val mainRewardImgUrl: String,
    val landingParam: String,
    val isCarryout: Boolean

) {
    // Achieved count capped at the goal
    val progressAchieveCount: Int
        get() = if (achieveCnt > achieveGoal) achieveGoal else achieveCnt
}
