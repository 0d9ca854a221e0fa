/*
 * Runs when the meetup repository finishes loading a reserved room and decides whether the user
 * may enter it. A token status other than VALID closes the bottom dialog. Otherwise the loaded
 * start and end times are copied into the list item and the bottom dialog is rebound. The room
 * time then decides between a toast and opening RoomMeetupCreateActivity in mode 2 for this
 * meetup.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.TimeUtil

//대관 예약 입장하기 //
class MeetupJoinCompleteListener(val activity: PartnershipLandActivity, val mMeetup: RoomMeetupList.MeetupList) : MeetUpRoomRepository2.OnCompleteListener {
    override fun onComplete() {
        // A missing status code becomes -1 before it is mapped to a TokenStatus.
        val statusCode: Int = MeetUpRoomRepository2.getInstance().statusCode.value ?: -1

        if (TokenStatus.fromCode(statusCode) !== TokenStatus.VALID) {
            (activity as PartnershipLandActivity).dismissBottomDialog()
            return
        }

        val roomMeetupInfo: RoomMeetupInfo? = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
        // When no meetup info was loaded, the method returns without closing the bottom dialog.
        if (roomMeetupInfo?.meetupInfo == null) {
            return
        }

        // The server times replace the list item's times, so both the rebound dialog and the time
        // checks below use them.
        mMeetup.roomStartUtc = roomMeetupInfo.meetupInfo!!.meetupStartUtc
        mMeetup.roomEndUtc = roomMeetupInfo.meetupInfo!!.meetupEndUtc

        val bottomSheetFragment: MainBottomDialog? = (activity as PartnershipLandActivity).bottomDialog
        if (bottomSheetFragment != null) {
            bottomSheetFragment.meetup = mMeetup
            bottomSheetFragment.bindViews()
        }

        val status: Int = TimeUtil.getRoomTimeState(mMeetup.roomStartUtc)

        // 2: the room has not started yet
        if (status == 2) {
            Toast.makeText(activity, activity.getString(R.string.pw_err_message_not_start), Toast.LENGTH_SHORT).show()
        } else {
            val expired: Boolean = TimeUtil.isExpired(mMeetup.roomStartUtc, mMeetup.roomEndUtc)
            // A meetup counts as ended when its time range has expired or its meetupStatus is 4;
            // in either case only a toast is shown.
            if (expired || mMeetup.meetupStatus == 4) {
                Toast.makeText(activity, activity.getString(R.string.meetup_msg_end), Toast.LENGTH_SHORT).show()
            } else {
                (activity as PartnershipLandActivity).isProcessing = true

                // isProcessing is already true by the time this activity is created.
                val intent = Intent(activity, RoomMeetupCreateActivity::class.java)
                intent.putExtra(
                    "key_mode",
                    2
                )
                intent.putExtra(
                    "key_meetup_num",
                    mMeetup.meetupNo
                )

                // The partnership info and its keyword are added only when the view model holds
                // partnership info.
                if ((activity as PartnershipLandActivity).viewModel.partnershipInfo.value != null) {
                    intent.putExtra(
                        "key_partnership_info",
                        (activity as PartnershipLandActivity).viewModel.partnershipInfo.value
                    )
                    intent.putExtra(
                        "key_partnership_category",
                        (activity as PartnershipLandActivity).viewModel.keyword
                    )
                }

                // Request code 2 is used, and the bottom dialog is closed after the start.
                activity.startActivityForResult(intent, 2)
                (activity as PartnershipLandActivity).dismissBottomDialog()
            }
        }
    }
}
