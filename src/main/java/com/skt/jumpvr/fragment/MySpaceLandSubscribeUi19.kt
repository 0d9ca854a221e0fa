/*
 * Observer that registers an alarm for a meetup after checking it again with the server. The share
 * dialog is suppressed while the info request runs and restored in its callback. The callback
 * checks the token status and refreshes the meetup's times. It rejects rooms in time state 2 or
 * expired meetups with a toast, and otherwise calls requestAlarmReserve2 with the local timestamp.
 */
package com.skt.jumpvr.fragment

import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandSubscribeUi19(private val owner: MySpaceLandFragment) : (ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>) -> Unit {
    override fun invoke(it: ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>) {
        val meetupList = it.value.second
        val localTimestamp: Long = it.value.first

        // The flag is cleared at the very start of the callback, before any early return.
        MeetUpRoomRepository2.getInstance().suppressShareDialog = true
        MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(owner.requireActivity(), meetupList.meetupNo) {
            MeetUpRoomRepository2.getInstance().suppressShareDialog = false
            // A null status code is treated as -1 before TokenStatus.fromCode. Any status other
            // than VALID collapses the sheet and stops.
            val statusCode = MeetUpRoomRepository2.getInstance().statusCode.value ?: -1
            if (TokenStatus.fromCode(statusCode) != TokenStatus.VALID) {
                owner.collapseReservedMeetupBottomSheet()
                return@requestRoomMeetupInfoWithCallback
            }

            val roomMeetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
            if (roomMeetupInfo != null && roomMeetupInfo.meetupInfo != null) {
                val info = roomMeetupInfo.meetupInfo!!
                meetupList.roomStartUtc = info.meetupStartUtc
                meetupList.roomEndUtc = info.meetupEndUtc
                owner.mBinding.reservedSheet.setMeetupItem(meetupList)

                if (TimeUtil.getRoomTimeState(meetupList.roomStartUtc) == 2) {
                    Toast.makeText(owner.activity, owner.getString(R.string.popup_meetup_inprogress), Toast.LENGTH_SHORT).show()
                    return@requestRoomMeetupInfoWithCallback
                }
                if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc)) {
                    Toast.makeText(owner.activity, owner.getString(R.string.popup_meetup_finish), Toast.LENGTH_SHORT).show()
                    return@requestRoomMeetupInfoWithCallback
                }
            } else if (statusCode != 712) {
                return@requestRoomMeetupInfoWithCallback
            }

            owner.momentViewModel.requestAlarmReserve2(meetupList, localTimestamp)
        }
    }
}
