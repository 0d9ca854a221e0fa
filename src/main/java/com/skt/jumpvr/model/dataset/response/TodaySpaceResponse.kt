/*
 * Wraps the nullable list of TodaySpaceData entries for today's spaces.
 */
package com.skt.jumpvr.model.dataset.response

data class TodaySpaceResponse(
    val todayList: List<TodaySpaceData>?
)
