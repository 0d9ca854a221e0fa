/*
 * Wraps the list of reserved meetups carried in a moment response.
 */
package com.skt.jumpvr.model.dataset.response.moment

data class MomentReserveMeetupList(
    val reserveMeetupList: List<MomentReserveMeetup>
)
