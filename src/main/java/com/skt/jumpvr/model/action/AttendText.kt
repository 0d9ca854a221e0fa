/*
 * Holds attendance display texts, where only the info-text list is non-null, though it may be
 * empty.
 */
package com.skt.jumpvr.model.action

data class AttendText(
    val attendTopText: String?,
    val attendTitle: String?,
    val attendSubTitle: String?,
    val attendInfoText: List<String>
)
