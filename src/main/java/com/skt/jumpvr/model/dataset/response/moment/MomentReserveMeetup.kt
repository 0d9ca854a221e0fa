/*
 * Holds one reserved meetup: room start and end as UTC longs, changeable show and notification
 * flags, and a fixed sort order.
 */
package com.skt.jumpvr.model.dataset.response.moment

data class MomentReserveMeetup(
    val roomEndUtc: Long,
    val roomStartUtc: Long,
    val meetupNo: Long,
    val meetupTit: String,
    var momentShowYn: String,
    var notiYn: String,
    val meetupStatus: Int
) : Comparable<MomentReserveMeetup> {
    override fun compareTo(other: MomentReserveMeetup): Int {
        // Sorts by meetupNo first; title, start, end and status only break ties, so momentShowYn
        // and notiYn never affect ordering.
        return compareValuesBy(
            this,
            other,
            { it.meetupNo },
            { it.meetupTit },
            { it.roomStartUtc },
            { it.roomEndUtc },
            { it.meetupStatus }
        )
    }

}
