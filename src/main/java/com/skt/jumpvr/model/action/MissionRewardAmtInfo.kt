/*
 * Holds a mission reward's type and amount; only the amount can be reassigned.
 */
package com.skt.jumpvr.model.action

data class MissionRewardAmtInfo(
    val missionRewardAmtType: String?,
    var missionRewardAmt: Int?
)
