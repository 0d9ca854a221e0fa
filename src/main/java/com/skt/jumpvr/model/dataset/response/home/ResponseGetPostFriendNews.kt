/*
 * Gson maps the "friendNewsList" key here; if the key is absent, the list stays empty.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetPostFriendNews(
    @SerializedName("friendNewsList")
    val friendNewsList: List<HomePostData>? = emptyList()
)
