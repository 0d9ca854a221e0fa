/*
 * Groups five nullable strings describing a button into one immutable value.
 */
package com.skt.jumpvr.model.action

data class ButtonShowInfo(
    val missionType: String?,
    val btnShowYn: String?,
    val btnInfoText: String?,
    val btnIconUrl: String?,
    val linkUrl: String?
)
