/*
 * Wraps the "todayList" array of MySpaceTodayData, which is empty when the key is missing.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetSpaceMyspaceToday(
    @SerializedName("todayList")
    val todayList: List<MySpaceTodayData>? = emptyList()
)
