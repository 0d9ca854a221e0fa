/*
 * Holds one fan mission's details, plus a progress count capped at the goal.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class FanMissionDetailInfo(
    val fanMissionNo: Long,
    val fanMissionName: String,
    val fanMissionStatus: String,
    val fanMissionStartDate: Long,
    val fanMissionEndDate: Long,
    val achieveGoal: Int,
    val achieveCnt: Int,
    val fanMissionImgUrl: String,
    val fanMissionDesc: String,
    val artistGrpImgUrl: String,
    val artistGrpName: String,
    val landingParam: String,
    val shareContent: String,
    val isCarryout: Boolean,
    val rewardList: List<Reward>,
    val guideText: String,
    val spaceInfo: Space
) {
    /**
     * Recomputed on each read and capped at the goal, so progress never passes it: achieveCnt 120
     * with achieveGoal 100 gives 100, while 40 gives 40.
     */
    val progressAchieveCount get() = if(achieveCnt > achieveGoal ) achieveGoal else achieveCnt
}
