/*
 * Pairs a mission list with its Int missionBasicDate; both may be null.
 */
package com.skt.jumpvr.model.action

data class TodayMissionData(val missionBasicDate:Int?, val todayMissionList:List<TodayMission>?)
