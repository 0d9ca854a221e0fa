/*
 * Bundles tips, a completion flag string and reward targets; only the target list is mutable.
 */
package com.skt.jumpvr.model.action

data class SurpriseMissionInfo(val tipInfo:List<MissionTipInfo>?,
                               val rewardCompleteYn:String?,
                               val rewardTargetList:MutableList<RewardTarget>?)
