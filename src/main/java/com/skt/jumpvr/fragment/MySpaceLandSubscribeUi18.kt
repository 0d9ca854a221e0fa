/*
 * Observer that refetches a meetup's details before offering to enter it. invoke asks
 * MeetUpRoomRepository2 for the room meetup info. In the callback, applyMeetupList reads the
 * repository's cached roomMeetupInfo and copies its start and end times onto the passed
 * MeetupList. It then updates the reserved sheet and either shows a finish toast or shows the
 * enter dialog.
 */
package com.skt.jumpvr.fragment

import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandSubscribeUi18(private val owner: MySpaceLandFragment) :
    (ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>) -> Unit {
    override fun invoke(it: ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>) {
        val meetupList = it.value.second
        MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(owner.requireActivity(),
            meetupList.meetupNo) {
            applyMeetupList(meetupList, owner)
        }
    }

    companion object {
        fun applyMeetupList(meetupList: RoomMeetupList.MeetupList, fragment: MySpaceLandFragment) {
            val roomMeetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
            // With no info, the list is left unchanged and nothing is shown.
            if (roomMeetupInfo == null || roomMeetupInfo.meetupInfo == null) {
                return
            }
            val info = roomMeetupInfo.meetupInfo!!
            meetupList.roomStartUtc = info.meetupStartUtc
            meetupList.roomEndUtc = info.meetupEndUtc

            fragment.mBinding.reservedSheet.setMeetupItem(meetupList)

            if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc)) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.popup_meetup_finish), Toast.LENGTH_SHORT).show()
                return
            }

            fragment.showEnterMeetupDialog(meetupList)
        }
    }
}
