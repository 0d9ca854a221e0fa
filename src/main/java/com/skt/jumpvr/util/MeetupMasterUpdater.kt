/*
 * Suppresses the queue's donation alerts while the given room user is master; a null user changes
 * nothing.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.model.unity.MeetupRoomUser

internal class MeetupMasterUpdater(
    private val queue: DonationAlertQueue
) : (MeetupRoomUser?) -> Unit {
    override fun invoke(user: MeetupRoomUser?) {
        if (user != null) {
            queue.suppressAlerts = user.isMaster
        }
    }
}
