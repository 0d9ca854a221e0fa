/*
 * Wraps one mission detail, which may be null, so readers must check it first.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class FanMissionDetailMain(val fanMissionInfo: FanMissionDetailInfo?)
