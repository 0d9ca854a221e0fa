/*
 * When a room request finishes, this reads the latest values held by the shared
 * MeetUpRoomRepository2 singleton and acts on them. It copies the room's start and end UTC into
 * the held meetup and refreshes the bottom dialog that the target owns. It then either shows a
 * toast or goes on to enter or join the room. It reads LiveData .value synchronously instead of
 * observing, so the repository must already hold its results when onComplete is called. The meetup
 * object is changed in place, so the caller's instance also sees the new times.
 */
package com.skt.jumpvr.fragment

import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.TimeUtil

/**
 * Runs once a meetup room request finishes. kind selects how target is cast: 0 as
 * HomeFragment.BottomDialogCallback, 1 as ProfileMomentFragment, and any other value as
 * CostumeDialog.DialogHolder. A mismatched target fails with a ClassCastException.
 */
class MeetupCompleteCallback : MeetUpRoomRepository2.OnCompleteListener {

    private val kind: Int
    private val meetupList: RoomMeetupList.MeetupList
    private val target: Any

    /**
     * General constructor: kind is stored as given and picks the branch and cast used in
     * onComplete.
     */
    constructor(target: Any, meetupList: RoomMeetupList.MeetupList, kind: Int) {
        this.kind = kind
        this.target = target
        this.meetupList = meetupList
    }

    /**
     * Shortcut for the profile case; it fixes kind at 1, so target is later cast to
     * ProfileMomentFragment.
     */
    constructor(meetupList: RoomMeetupList.MeetupList, fragment: ProfileMomentFragment) {
        kind = 1
        this.meetupList = meetupList
        target = fragment
    }

    override fun onComplete() {
        when(kind) {
            0 -> {
                val callback = target as HomeFragment.BottomDialogCallback
                val meetup = meetupList
                // Reset before any early return below, so the flag is cleared even when the token
                // is invalid or room data is missing.
                MeetUpRoomRepository2.getInstance().suppressShareDialog = false
                val statusCode = MeetUpRoomRepository2.getInstance().statusCode.value
                // A non-null status that does not map to TokenStatus.VALID hands off to
                // handleInvalidToken and stops. A null status is not treated as a token problem
                // and falls through.
                if (statusCode != null && TokenStatus.fromCode(statusCode) != TokenStatus.VALID) {
                    callback.outer.handleInvalidToken()
                    return
                }
                val roomMeetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                val info = roomMeetupInfo?.meetupInfo
                if (roomMeetupInfo == null || info == null) {
                    // With no room info, only error code 712 retries entry. A null statusCode
                    // skips the retry.
                    if (statusCode?.toInt() == ROOM_NO_DATA_ERROR_CODE) {
                        // The value returned by enterMeetupRoom is kept in the outer fragment's
                        // lastRequestTime.
                        callback.outer.lastRequestTime =
                            callback.outer.mainViewModel.enterMeetupRoom(callback.outer.activity, meetup.meetupNo)
                    }
                    return
                }
                // Times are copied before binding, so the dialog and the time checks below both
                // use the values from the repository.
                meetup.roomStartUtc = info.meetupStartUtc
                meetup.roomEndUtc = info.meetupEndUtc
                val mainBottomDialog = callback.outer.mainBottomDialog
                if (mainBottomDialog != null) {
                    mainBottomDialog.meetup = meetup
                    mainBottomDialog.bindViews()
                }
                // Only one branch runs, in this order: a room state equal to STATE_PAST_EVENT
                // shows the ended toast; otherwise an expired start/end pair shows the expired
                // toast; otherwise the room is entered.
                if (TimeUtil.getRoomTimeState(meetup.roomStartUtc) == STATE_PAST_EVENT) {
                    Toast.makeText(
                        callback.outer.activity,
                        callback.outer.getString(R.string.ended),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else if (TimeUtil.isExpired(meetup.roomStartUtc, meetup.roomEndUtc)) {
                    Toast.makeText(
                        callback.outer.activity,
                        callback.outer.getString(R.string.room_meetup_expired),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    callback.outer.lastRequestTime =
                        callback.outer.mainViewModel.enterMeetupRoom(callback.outer.activity, meetup.meetupNo)
                }
            }

            // Unlike kind 0, this branch checks neither statusCode nor the past-event state. With
            // no meetupInfo it does nothing: no dialog refresh and no toast.
            1 -> {
                val meetup = meetupList
                val fragment = target as ProfileMomentFragment
                val roomMeetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                val meetupInfo = roomMeetupInfo?.meetupInfo
                if (meetupInfo != null) {
                    meetup.roomStartUtc = meetupInfo.meetupStartUtc
                    meetup.roomEndUtc = meetupInfo.meetupEndUtc
                    val profileMomentBottomDialog = fragment.bottomDialog
                    if (profileMomentBottomDialog != null) {
                        profileMomentBottomDialog.meetup = meetup
                        profileMomentBottomDialog.bindViews()
                    }
                    if (TimeUtil.isExpired(meetup.roomStartUtc, meetup.roomEndUtc)) {
                        Toast.makeText(
                            fragment.activity,
                            fragment.getString(R.string.room_meetup_expired),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        // joinMeetup is a companion function, so the fragment is passed in
                        // explicitly.
                        ProfileMomentFragment.joinMeetup(fragment, meetup)
                    }
                }
            }

            else -> {
                // Returns silently when either roomMeetupInfo or its meetupInfo is null.
                val holder = target as CostumeDialog.DialogHolder
                val meetup = meetupList
                val roomMeetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                if (roomMeetupInfo == null) {
                    return
                }
                val info = roomMeetupInfo.meetupInfo ?: return
                meetup.roomStartUtc = info.meetupStartUtc
                meetup.roomEndUtc = info.meetupEndUtc
                val meetupListBottomDialog = holder.costumeDialog.bottomDialog
                if (meetupListBottomDialog != null) {
                    meetupListBottomDialog.meetup = meetup
                    meetupListBottomDialog.bindViews()
                }
                if (TimeUtil.isExpired(meetup.roomStartUtc, meetup.roomEndUtc)) {
                    Toast.makeText(
                        holder.costumeDialog.context,
                        holder.costumeDialog.getString(R.string.room_meetup_expired),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // The bottom dialog is dismissed only after a join is requested; for an
                    // expired room it stays open and only the toast is shown.
                    holder.costumeDialog.meetupViewModel.joinMeetupRoom(holder.costumeDialog.context, meetup)
                    CostumeDialog.dismissBottomDialog(holder.costumeDialog)
                }
            }
        }
    }

    companion object {
        /**
         * Compared with statusCode.toInt(), and only when room info is missing.
         */
        private const val ROOM_NO_DATA_ERROR_CODE = 712
        /**
         * Compared with the result of TimeUtil.getRoomTimeState to choose the ended toast.
         */
        private const val STATE_PAST_EVENT = 2
    }
}
