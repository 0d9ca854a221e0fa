/*
 * Observer that handles a reserved-moment meetup paired with a local timestamp and picks one of
 * three outcomes. An expired meetup only shows a finish toast. A meetup whose room time state is
 * neither 2 nor 3 fills the reserved-meetup sheet and opens it. States 2 and 3 hand the meetup to
 * the fragment's enter-meetup dialog. Both paths that are not expired copy the same fields from
 * MomentReserveMeetup into a new RoomMeetupList.MeetupList, and the meetup title fills both
 * roomTitle and meetupTit.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetup
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandSubscribeUi17(private val owner: MySpaceLandFragment) : (ValueHolder<Pair<Long, MomentReserveMeetup>>) -> Unit {
    override fun invoke(it: ValueHolder<Pair<Long, MomentReserveMeetup>>) {
        // first is the local timestamp given to the sheet's remaining-time display; second is the
        // meetup itself.
        val localTimestamp: Long = it.value.first
        val meetup = it.value.second
        // Expiry is checked before the time state, so an expired meetup never reaches the sheet or
        // the dialog.
        if (TimeUtil.isExpired(meetup.roomStartUtc, meetup.roomEndUtc)) {
            Toast.makeText(owner.activity, owner.getString(R.string.popup_meetup_finish), Toast.LENGTH_SHORT).show()
        } else if (TimeUtil.getRoomTimeState(meetup.roomStartUtc) != 2
            && TimeUtil.getRoomTimeState(meetup.roomStartUtc) != 3) {
            // The left button follows the current notification flag: "Y" offers cancelling, and
            // any other value, null included, offers registering.
            val notiBtnStyle = if (meetup.notiYn == "Y")
                MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL else MainBottomDialog.BtnStyle.NOTIFICATION_REGI
            var actionBtnStyle = MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL
            val timeState = TimeUtil.getRoomTimeState(meetup.roomStartUtc)
            var isBeforeOpen = true
            // Worked case: state 0 keeps the right button at NOTIFICATION_CANCEL and shows the
            // remaining time. State 1 switches it to MEETUP_ENTER and hides the remaining time.
            // States 2 and 3 never reach this branch.
            if (timeState != 0) {
                if (timeState == 1) {
                    actionBtnStyle = MainBottomDialog.BtnStyle.MEETUP_ENTER
                }
                isBeforeOpen = false
            }
            val meetupList = RoomMeetupList.MeetupList().apply {
                meetupNo = meetup.meetupNo
                roomStartUtc = meetup.roomStartUtc
                roomEndUtc = meetup.roomEndUtc
                roomTitle = meetup.meetupTit
                meetupTit = meetup.meetupTit
                notiYn = meetup.notiYn
                meetupStatus = meetup.meetupStatus
            }
            owner.mBinding.reservedSheet.setMeetupItem(meetupList)
            owner.mBinding.reservedSheet.setHasReservation(false)
            owner.mBinding.reservedSheet.setRemainTimeVisible(isBeforeOpen)
            owner.mBinding.reservedSheet.setLeftBtnStyle(notiBtnStyle)
            owner.mBinding.reservedSheet.setRightBtnStyle(actionBtnStyle)
            owner.mBinding.reservedSheet.setRemainTime(localTimestamp)
            owner.mBinding.reservedSheet.setDialogVisible(true)
            LogUtil.logDebug(MySpaceLandFragment.TAG, "expandGuideBottomSheet = ${owner.reservedMeetupBottomSheetBehavior}")
            // The sheet is filled even when the behavior is null. Only showing the status view and
            // setting the sheet state depend on the behavior.
            if (owner.reservedMeetupBottomSheetBehavior != null) {
                owner.mBinding.reservedSheet.statusMomentReserveMeetup.visibility = View.VISIBLE
                owner.reservedMeetupBottomSheetBehavior!!.setState(3)
            }
        } else {
            // Same field copy as above, used for rooms in time state 2 or 3.
            val meetupList = RoomMeetupList.MeetupList().apply {
                meetupNo = meetup.meetupNo
                roomStartUtc = meetup.roomStartUtc
                roomEndUtc = meetup.roomEndUtc
                roomTitle = meetup.meetupTit
                meetupTit = meetup.meetupTit
                notiYn = meetup.notiYn
                meetupStatus = meetup.meetupStatus
            }
            owner.showEnterMeetupDialog(meetupList)
        }
    }
}
