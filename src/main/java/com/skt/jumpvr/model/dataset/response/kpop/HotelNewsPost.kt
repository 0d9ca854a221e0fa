/*
 * Holds one post's data as an immutable data class: its identifiers, media URLs, description,
 * reaction and reply counts, and details about its author.
 */
package com.skt.jumpvr.model.dataset.response.kpop

/**
 * Equality, hashing and copy come from the data class and cover all nineteen properties.
 */
data class HotelNewsPost(
    val mbrPostNo: Long,
    val mbrPstThumbnailUrl: String,
    val mbrPostPreviewUrl: String,
    val mbrPostDescr: String,
    val mbrPstReactCount: Long,
    val mbrPstReactToggle: Boolean,
    val mbrPstReplyCount: Long,
    val spaceUserIdx: Long,
    val authorUserIdx: Long,
    val authorNickname: String,
    val authorThumbnailUrl: String,
    val authorVipCode: String,
    val textYn: String,
    val pstMovieYn: String,
    val textBgrd: String,
    val textBgrdUrl: String,
    val mbrPostAttchCount: Int,
    val cdate: Long,
    val udate: Long
)
