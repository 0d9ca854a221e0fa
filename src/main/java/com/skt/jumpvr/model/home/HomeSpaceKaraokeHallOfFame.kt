/*
 * Holds one karaoke hall-of-fame entry: the post number and thumbnail, writer details, follow
 * state, post type and fan codes.
 */
package com.skt.jumpvr.model.home

data class HomeSpaceKaraokeHallOfFame(
    val mbrPostNo: Long,
    val writerUserIdx: Int,
    val writerNickname: String,
    val writerThumbnailUrl: String,
    val writerVipCode: String,
    val mbrPstThumbnailUrl: String,
    val isFollowing: Boolean,
    val postType: String,
    val fanCodeList: List<String>
)
