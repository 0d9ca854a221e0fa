/*
 * Holds one "postList" of HomePostData items, which is empty if the key is absent.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetPostStar(
    @SerializedName("postList")
    val postList: List<HomePostData>? = emptyList()
)
