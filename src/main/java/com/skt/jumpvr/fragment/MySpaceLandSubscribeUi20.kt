/*
 * Observer that removes a meetup alarm after the same server check used when registering one.
 * Guest users are sent to normal login instead, and an analytics event is tracked before any
 * request. The share dialog is suppressed while the room info request runs. The callback checks
 * the token status and refreshes the start and end times. It stops with a toast for time state 2
 * or an expired meetup, and otherwise calls requestAlarmDelete2.
 */
package com.skt.jumpvr.fragment

import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandSubscribeUi20(private val owner: MySpaceLandFragment) : (ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>) -> Unit {
    override fun invoke(it: ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>) {
        // Guests get a login prompt only: no analytics event and no network request.
        if (UserRepository.getInstance(owner.requireContext()).isGuestUser()) {
            owner.loginViewModel.requestNormalLogin()
            return
        }

        AnalyticsTracker.getInstance(owner.requireContext()).trackEvent("TAP_MOMENT_SCHEDULEDLAND_NOTI_ON", null)

        val meetupList = it.value.second
        val localTimestamp: Long = it.value.first

        MeetUpRoomRepository2.getInstance().suppressShareDialog = true
        MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(owner.requireActivity(), meetupList.meetupNo) {
            MeetUpRoomRepository2.getInstance().suppressShareDialog = false
            // A null status code is treated as -1, and any status other than VALID collapses the
            // reserved sheet.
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
                    // Unlike the reserve path, state 2 here shows the moment-in-progress message
                    // rather than the meetup one.
                    Toast.makeText(owner.activity, owner.getString(R.string.popup_moment_inprogress), Toast.LENGTH_SHORT).show()
                    return@requestRoomMeetupInfoWithCallback
                }
                if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc)) {
                    Toast.makeText(owner.activity, owner.getString(R.string.popup_meetup_finish), Toast.LENGTH_SHORT).show()
                    return@requestRoomMeetupInfoWithCallback
                }
            } else if (statusCode != 712) {
                return@requestRoomMeetupInfoWithCallback
            }

            owner.momentViewModel.requestAlarmDelete2(meetupList, localTimestamp)
        }
    }
}
