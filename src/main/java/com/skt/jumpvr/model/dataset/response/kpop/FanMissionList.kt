/*
 * Pairs a total count with one list of fan missions, kept as separate fields.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class FanMissionList(val totalCount: Int, val fanMissionList: ArrayList<FanMission>)
