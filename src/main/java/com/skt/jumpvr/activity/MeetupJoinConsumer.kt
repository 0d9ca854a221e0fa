/*
 * Receives a meetup join status and an optional time remaining, and always dismisses the bottom
 * dialog first. Statuses 715 and 732 open the password input screen for that meetup.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import java.util.function.BiConsumer

class MeetupJoinConsumer(
    @JvmField val activity: PartnershipLandActivity,
    @JvmField val meetupList: RoomMeetupList.MeetupList,
    @JvmField val joinMeetupRoom: JoinMeetupRoom
) : BiConsumer<Int, Int?> {

    override fun accept(status: Int, timeRemaining: Int?) {
        activity.dismissBottomDialog()
        when (status) {
            // Any other status only dismisses the dialog. For these two statuses timeRemaining
            // must not be null, or !! throws. The password screen starts with request code 1.
            715,
            732,
            -> activity.startActivityForResult(
                RoomMeetupPasswordInputActivity.createIntent(activity, meetupList, joinMeetupRoom, timeRemaining!!),
                1
            )
        }
    }

}
