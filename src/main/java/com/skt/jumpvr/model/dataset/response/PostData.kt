/*
 * Carries one member post: its images, text and background, reaction and reply counts, flags and
 * timestamps.
 */
package com.skt.jumpvr.model.dataset.response

/**
 * Only the image list and theme info are nullable, and no field has a default, so all others must
 * be supplied.
 */
data class PostData(
    val mbrPostNo: Long,
    val mbrPstImageList: List<MbrPstImageData>?,
    val mbrPostDescr: String,
    val mbrPstReactCount: Int,
    val mbrPstReactToggle: Boolean,
    val mbrPstReplyCount: Int,
    val status: Int,
    val processYn: String,
    val textYn: String,
    val textBgrd: String,
    val textBgrdUrl: String,
    val showYn: String,
    val cdate: String,
    val udate: String,
    val evtThemeInfo: EvtThemeInfoData?,
)
