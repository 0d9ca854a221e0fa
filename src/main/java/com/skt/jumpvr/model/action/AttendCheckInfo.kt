/*
 * Holds two nullable day counts, and milestoneDays is a var, so it can change after construction.
 */
package com.skt.jumpvr.model.action

data class AttendCheckInfo(
    val maxStageDays: Int?,
    var milestoneDays: Int?
)
