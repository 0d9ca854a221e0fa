/*
 * Groups one reward target's fields as read-only properties; each may be null, so readers must
 * check.
 */
package com.skt.jumpvr.model.action

data class RewardTarget(val missionInstanceId:Int?,
                        val missionId:Int?,
                        val missionDesc:String?,
                        val missionStage:Int?,
                        val rewardAmtInfo:RewardAmtInfo?)
