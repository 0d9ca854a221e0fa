/*
 * Describes one mission entry; all properties are read-only and nullable.
 */
package com.skt.jumpvr.model.action

data class TodayMission(
    val directLink:String?,
    val isTooltip:Boolean?,
    val missionDesc:String?,
    val missionId:Int?,
    val missionInstanceId:Int?,
    val missionMethod:String?,
    val missionName:String?,
    val missionParam:String?,
    val missionType:String?,
    val missionUri:String?,
    val rewardAmtInfo: RewardAmtInfo?,
    val targetVal:Int?,
    val tooltipDesc:String?,
    val tooltipLocation:String?)
