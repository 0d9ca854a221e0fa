/*
 * Runs when a meetup join is confirmed. It closes the bottom dialog, sets launchType to 2 for a
 * special-land meetup or 0 otherwise, and clears specialLandId. It then moves to the lounge or the
 * meetup depending on useDirectJoin.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import java.util.function.Consumer

class MeetupJoinConsumer(val fragment: LandFragment, val meetupList: RoomMeetupList.MeetupList, val useDirectJoin: Boolean, val joinMeetupRoom: JoinMeetupRoom) : Consumer<Unit> {
    override fun accept(ignore: Unit) {
        fragment.dismissBottomDialog()
        fragment.mainViewModel.launchType = if (meetupList.localOnlyIsSpecialLand) 2 else 0
        fragment.mainViewModel.specialLandId = null
        if (useDirectJoin) {
            fragment.moveToLounge(joinMeetupRoom)
        } else {
            fragment.moveToMeetup(joinMeetupRoom)
        }
    }

}
