/*
 * Links one post to the artist group and artist it belongs to, plus a follow flag.
 */
package com.skt.jumpvr.model.dataset.response.kpop

import com.skt.jumpvr.model.dataset.Post

data class HotelNews(
    val artistGrpNo: Long,
    val artistGrpName: String,
    val artistNo: Int,
    val artistName: String,
    val isFollow: Boolean,
    val postInfo: Post
)
