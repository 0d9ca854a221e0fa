/*
 * Copies meetup info from a non-null room update into the donation alert queue.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.model.dataset.RoomMeetupInfo

internal class MeetupInfoUpdater(
    private val queue: DonationAlertQueue
) : (RoomMeetupInfo?) -> Unit {
    override fun invoke(info: RoomMeetupInfo?) {
        if (info != null) {
            queue.meetupInfo = info.meetupInfo
        }
    }
}
