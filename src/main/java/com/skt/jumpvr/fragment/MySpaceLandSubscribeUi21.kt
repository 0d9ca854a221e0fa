package com.skt.jumpvr.fragment

import android.content.Intent
import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.RoomMeetupCreateActivity
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandSubscribeUi21(private val owner: MySpaceLandFragment) : (ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>) -> Unit {
    override fun invoke(it: ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>) {
        val meetupList = it.value.second
        // Creation screen opens only after fresh room info arrives, so validity and times are
        // checked against the server.
        MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(owner.activity, meetupList.meetupNo) {
            openMeetupCreate(owner, meetupList)
        }
    }

    companion object {
        fun openMeetupCreate(fragment: MySpaceLandFragment, meetupList: RoomMeetupList.MeetupList) {
            val statusCode = MeetUpRoomRepository2.getInstance().statusCode.value ?: -1
            // An invalid or missing token collapses the sheet and does not open the create screen.
            if (TokenStatus.fromCode(statusCode) != TokenStatus.VALID) {
                fragment.collapseReservedMeetupBottomSheet()
                return
            }

            val roomMeetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
            if (roomMeetupInfo != null && roomMeetupInfo.meetupInfo != null) {
                val info = roomMeetupInfo.meetupInfo!!
                meetupList.roomStartUtc = info.meetupStartUtc
                meetupList.roomEndUtc = info.meetupEndUtc
                fragment.binding.reservedMeetupBottomSheet.setMeetupList(meetupList)
                if (TimeUtil.getRoomTimeState(meetupList.roomStartUtc) == 2) {
                    Toast.makeText(fragment.activity, fragment.getString(R.string.popup_enter_meetup_inprogress), Toast.LENGTH_SHORT).show()
                    return
                }
                if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc)) {
                    Toast.makeText(fragment.activity, fragment.getString(R.string.popup_meetup_finish), Toast.LENGTH_SHORT).show()
                    return
                }
            } else {
                return
            }

            val intent = Intent(fragment.activity, RoomMeetupCreateActivity::class.java)
            // Mode 2 and the meetup number are the extras the create activity receives for this
            // existing meetup.
            intent.putExtra("key_mode", 2)
            intent.putExtra("key_meetup_num", meetupList.meetupNo)
            fragment.meetupCreateLauncher.b(intent, null)
            // Sheet is collapsed only after the launch is requested, so every early return leaves
            // it as it was.
            fragment.collapseReservedMeetupBottomSheet()
        }
    }
}
