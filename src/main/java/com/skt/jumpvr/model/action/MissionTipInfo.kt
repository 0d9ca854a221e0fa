/*
 * Describes one tip by display order, text and image URL, all nullable.
 */
package com.skt.jumpvr.model.action

data class MissionTipInfo(
    val tipShowOrder: Int?,
    val tipDesc: String?,
    val tipImageUrl: String?
)
