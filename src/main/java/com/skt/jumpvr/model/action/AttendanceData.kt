/*
 * Groups attendance values into one immutable data class; every property except attendText may be
 * null.
 */
package com.skt.jumpvr.model.action

data class AttendanceData (
    val pntList: List<PntList>?,
    val retentionAmtInfo: RetentionAmtInfo?,
    val attendBasicDate: Long?,
    val attendRemainTime: Int?,
    val maxStageDays: Int?,
    val milestoneDays: Int?,
    val attendList: List<Attend>?,
    val attendText: AttendText
)
