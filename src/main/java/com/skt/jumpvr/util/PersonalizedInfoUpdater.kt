/*
 * Stores each non-null personalized meetup info in the donation alert queue; a null update keeps
 * the previous value.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.model.dataset.RoomMeetupPersonalizedInfo

internal class PersonalizedInfoUpdater(
    private val queue: DonationAlertQueue
) : (RoomMeetupPersonalizedInfo?) -> Unit {
    override fun invoke(info: RoomMeetupPersonalizedInfo?) {
        if (info != null) {
            queue.personalizedInfo = info
        }
    }
}
