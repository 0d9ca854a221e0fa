/*
 * Holds two post lists, read from "friendNewsList" and "postList"; each is empty when its key is
 * missing, but an explicit JSON null still gives null.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetPostHomeNews(
    @SerializedName("friendNewsList")
    val friendNewsList: List<HomePostData>? = emptyList(),
    @SerializedName("postList")
    val postList: List<HomePostData>? = emptyList()
)
