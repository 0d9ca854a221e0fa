/*
 * On accept, closes the activity's bottom dialog first, then launches the Unity meetup room for
 * the join data passed in at construction.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.model.unity.JoinMeetupRoom
import java.util.function.Consumer

class PartnershipJoinConsumer(
    val activity: PartnershipLandActivity,
    private val joinMeetupRoom: JoinMeetupRoom
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.dismissBottomDialog()
        activity.launchUnityMeetupRoom(joinMeetupRoom)
    }
}
