/*
 * Wraps the "musicRankList" array; callers still need a null check, since a JSON null replaces the
 * empty default.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetPostMusicRank(
    @SerializedName("musicRankList")
    val musicRankList: List<MusicRankItemData>? = emptyList()
)
