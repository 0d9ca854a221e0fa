/*
 * Holds popup details; artistGrpName is the only nullable property, and every other property is
 * non-null.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class PopupInfo(
    val artistGrpNo: Int,
    val artistGrpName: String?,
    val spaceUserIdx: Int,
    val popupNo: Int,
    val popupImgUrl: String,
    val popupContent: String,
    val popupUdate: Long
)
