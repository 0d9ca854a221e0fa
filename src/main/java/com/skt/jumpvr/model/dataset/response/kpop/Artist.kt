/*
 * Carries one artist's details with a nested Space; only isFollow is mutable, so follow state can
 * change in place.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class Artist(
    val artistNo: Int,
    val artistName: String,
    val artistImgUrl: String,
    val artistGrpNo: Long,
    val roomNo: Long,
    val contentIsNew: Boolean,
    val contentUdate: Long,
    val newsIsNew: Boolean,
    val newsUdate: Long,
    var isFollow: Boolean,
    val spaceInfo: Space,
)
