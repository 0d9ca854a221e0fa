/*
 * Wraps "hotTodayList", whose items are the same MySpaceOnData type the on-list reply uses.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetSpaceMyspaceHotToday(
    @SerializedName("hotTodayList")
    val hotTodayList: List<MySpaceOnData>? = emptyList()
)
