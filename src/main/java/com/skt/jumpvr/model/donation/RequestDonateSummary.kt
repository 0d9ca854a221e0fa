/*
 * Summary request keyed only by a meetup number, which may be null.
 */
package com.skt.jumpvr.model.donation

data class RequestDonateSummary(
    val meetupNo: Long?
)
