/*
 * Pairs "evtThemeList" with a "postList" made of Post items rather than HomePostData, and each
 * list defaults to empty.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName
import com.skt.jumpvr.model.dataset.Post

data class ResponseGetPostShortFormToday(
    @SerializedName("evtThemeList")
    val evtThemeList: List<EventThemeData>? = emptyList(),
    @SerializedName("postList")
    val postList: List<Post>? = emptyList()
)
