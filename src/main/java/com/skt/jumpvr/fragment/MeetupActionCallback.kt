/*
 * Finishes a meetup room action once the repository signals completion, reading the shared
 * MeetUpRoomRepository2 singleton's statusCode and roomMeetupInfo at that moment. The mode chosen
 * at construction decides how host and meetupList are cast and what follows: check the token
 * status, copy the fresh start and end times into the meetup, and rebind the open bottom dialog. A
 * toast then refuses the room on its time state or expiry; otherwise the room is entered, edited
 * or joined. The same object also serves as a charge dialog listener, where host and meetupList
 * hold dialogs instead.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.PointShopActivity
import com.skt.jumpvr.activity.RoomMeetupCreateActivity
import com.skt.jumpvr.dialog.ChargeNeedDialog
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.TimeUtil

/**
 * host and meetupList are untyped and each mode casts them to one fixed type, so a mismatched pair
 * throws ClassCastException when the callback fires.
 */
class MeetupActionCallback(
    val host: Any,
    val meetupList: Any,
    val mode: Int
) : MeetUpRoomRepository2.OnCompleteListener, ChargeNeedDialog.ResultListener {

    /**
     * The secondary constructor for SpecialLandFragment passes mode 5, which lands in the else
     * branch of onComplete.
     */
    constructor(meetupList: RoomMeetupList.MeetupList, host: SpecialLandFragment) : this(host, meetupList, 5)

    override fun onComplete() {
        // Modes 0, 1, 3 and 4 name a host type. Any other value, including the 5 from the
        // secondary constructor, casts host to SpecialLandFragment.
        when (mode) {
            0 -> {
                (this.host as HomeFragment.BottomDialogCallback).outer.apply {
                    val meetup = this@MeetupActionCallback.meetupList as RoomMeetupList.MeetupList
                    // This is set before any early return, so the flag is false afterwards on
                    // every path through this mode.
                    MeetUpRoomRepository2.getInstance().suppressShareDialog = false
                    val statusCode = MeetUpRoomRepository2.getInstance().statusCode.value

                    // A null status code passes this check; only a known non-VALID code hands off
                    // to the home screen's invalid-token handling and stops.
                    if (statusCode != null && TokenStatus.fromCode(statusCode) != TokenStatus.VALID) {
                        // Token is not valid
                        handleInvalidToken()
                        return
                    }

                    // Read after the token check. Both the wrapper and its meetupInfo must be
                    // present for the time checks to run.
                    val roomInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                    val meetupInfo = roomInfo?.meetupInfo

                    if(roomInfo != null && meetupInfo != null) {
                        // The meetup object passed in is updated in place, so the dialog bound
                        // below and the later click call both see the repository's times.
                        meetup.roomStartUtc = meetupInfo.meetupStartUtc
                        meetup.roomEndUtc = meetupInfo.meetupEndUtc

                        mainBottomDialog?.let {
                            it.meetup = meetup
                            it.bindViews()
                        }

                        // A time state of 2 stops the flow with the start-time toast, after the
                        // dialog has already been rebound with the new times.
                        if (TimeUtil.getRoomTimeState(meetup.roomStartUtc) == 2) {
                            Toast.makeText(
                                activity,
                                getString(R.string.toast_cant_join_meetup_room_by_starttime),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        if (TimeUtil.isExpired(meetup.roomStartUtc, meetup.roomEndUtc)) {
                            Toast.makeText(
                                activity,
                                getString(R.string.toast_meetup_room_expired_maybe_deleted),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    } else if (statusCode?.toInt() != 712) {
                        return
                    }

                    // Reached when all checks pass or on the 712 path, where the meetup keeps its
                    // earlier times.
                    popularMeetupCallback.onMeetupClickWithPath(meetup, null)
                }
            }
            // Same flow as mode 0 for LandFragment, except that an invalid token only dismisses
            // the bottom dialog.
            1 -> {
                (this.host as LandFragment).apply {
                    val meetup = this@MeetupActionCallback.meetupList as RoomMeetupList.MeetupList
                    MeetUpRoomRepository2.getInstance().suppressShareDialog = false
                    val statusCode = MeetUpRoomRepository2.getInstance().statusCode.value

                    if (statusCode != null && TokenStatus.fromCode(statusCode) != TokenStatus.VALID) {
                        // Token is not valid
                        dismissBottomDialog()
                        return
                    }

                    val roomInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                    val meetupInfo = roomInfo?.meetupInfo

                    if(roomInfo != null && meetupInfo != null) {
                        meetup.roomStartUtc = meetupInfo.meetupStartUtc
                        meetup.roomEndUtc = meetupInfo.meetupEndUtc

                        mainBottomDialog?.let {
                            it.meetup = meetup
                            it.bindViews()
                        }

                        if (TimeUtil.getRoomTimeState(meetup.roomStartUtc) == 2) {
                            Toast.makeText(
                                activity,
                                getString(R.string.toast_cant_join_meetup_room_by_starttime),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        if (TimeUtil.isExpired(meetup.roomStartUtc, meetup.roomEndUtc)) {
                            Toast.makeText(
                                activity,
                                getString(R.string.toast_meetup_room_expired_maybe_deleted),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    } else if (statusCode?.toInt() != 712) {
                        return
                    }

                    // Unlike mode 0, entry goes straight through the fragment's enterMeetupRoom,
                    // with false as its second argument.
                    enterMeetupRoom(meetup, false)
                }
            }
            3-> {
                (this.host as ProfileMomentFragment).apply {
                    val meetup = this@MeetupActionCallback.meetupList as RoomMeetupList.MeetupList
                    // Here a null status becomes -1 and goes through fromCode. Unlike modes 0, 1
                    // and 4, a missing code therefore does not skip the check unless -1 maps to
                    // VALID.
                    val statusCode = MeetUpRoomRepository2.getInstance().statusCode.value ?: -1
                    if (TokenStatus.fromCode(statusCode) != TokenStatus.VALID) {
                        dismissBottomSheet()
                        return
                    }

                    // Missing room info ends the flow silently here, with no 712 fallback.
                    val meetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value ?: return
                    if(meetupInfo.meetupInfo != null ) {
                        meetup.roomStartUtc = meetupInfo.meetupInfo.meetupStartUtc
                        meetup.roomEndUtc = meetupInfo.meetupInfo.meetupEndUtc
                        bottomDialog?.let {
                            it.meetup = meetup
                            it.bindViews()
                        }

                        // This ends in one of three outcomes: the invite-alert toast for time
                        // state 2, the expired toast, or opening RoomMeetupCreateActivity in mode
                        // 2 for this meetup number.
                        if (TimeUtil.getRoomTimeState(meetup.roomStartUtc) == 2) {
                            Toast.makeText(activity, getString(R.string.toast_meetup_room_invite_alert), Toast.LENGTH_SHORT).show()
                        } else if (TimeUtil.isExpired(meetup.roomStartUtc, meetup.roomEndUtc)) {
                            Toast.makeText(activity, getString(R.string.toast_meetup_room_expired_maybe_deleted), Toast.LENGTH_SHORT).show()
                        } else {
                            Intent(activity, RoomMeetupCreateActivity::class.java).apply {
                                putExtra("key_mode", 2)
                                putExtra("key_meetup_num", meetup.meetupNo)
                                // launch is called inside the intent's apply block, and the bottom
                                // dialog is dismissed only after it.
                                settingMomentLauncher.launch(this, null)
                                bottomDialog?.dismiss()
                            }
                        }
                    }
                }
            }
            4-> {
                (this.host as CostumeDialog.DialogHolder).apply {
                    val meetup = this@MeetupActionCallback.meetupList as RoomMeetupList.MeetupList
                    val statusCode = MeetUpRoomRepository2.getInstance().statusCode.value

                    // This is the same null-passes token check as modes 0 and 1, but an invalid
                    // token closes the costume dialog's bottom dialog.
                    if (statusCode != null && TokenStatus.fromCode(statusCode) != TokenStatus.VALID) {
                        CostumeDialog.dismissBottomDialog(costumeDialog)
                        return
                    }

                    val meetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value ?: return
                    if (meetupInfo.meetupInfo != null) {
                        meetup.roomStartUtc = meetupInfo.meetupInfo.meetupStartUtc
                        meetup.roomEndUtc = meetupInfo.meetupInfo.meetupEndUtc
                        costumeDialog.bottomDialog?.let {
                            it.meetup = meetup
                            it.bindViews()
                        }

                        if (TimeUtil.getRoomTimeState(meetup.roomStartUtc) == 2) {
                            Toast.makeText(costumeDialog.context, costumeDialog.getString(R.string.toast_meetup_room_invite_alert), Toast.LENGTH_SHORT).show()
                        }
                        else if (TimeUtil.isExpired(meetup.roomStartUtc, meetup.roomEndUtc)) {
                            Toast.makeText(costumeDialog.context, costumeDialog.getString(R.string.toast_meetup_room_expired_maybe_deleted), Toast.LENGTH_SHORT).show()
                        }
                        else {
                            val intent = Intent(costumeDialog.context, RoomMeetupCreateActivity::class.java).apply {
                                putExtra("key_mode", 2)
                                putExtra("key_meetup_num", meetup.meetupNo)
                            }
                            // Uses the platform result API with request code 2 instead of a
                            // launcher, then closes the bottom dialog.
                            costumeDialog.startActivityForResult(intent, 2)
                            CostumeDialog.dismissBottomDialog(costumeDialog)
                        }
                    }
                }
            }
            else -> {
                (this.host as SpecialLandFragment).apply {
                    val meetup = this@MeetupActionCallback.meetupList as RoomMeetupList.MeetupList
                    // This mode skips the token check entirely and needs only the room info.
                    val meetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value ?: return
                    if(meetupInfo.meetupInfo != null) {
                        meetup.roomStartUtc = meetupInfo.meetupInfo.meetupStartUtc
                        meetup.roomEndUtc = meetupInfo.meetupInfo.meetupEndUtc
                        bottomDialog?.let {
                            it.meetup = meetup
                            it.bindViews()
                        }

                        val isExpired = TimeUtil.isExpired(meetup.roomStartUtc, meetup.roomEndUtc)
                        // A meetupStatus of 4 is refused with the same expired toast as a room
                        // whose time has expired.
                        val isTargetMeetupStatus = (meetup.meetupStatus == 4)
                        if (isExpired || isTargetMeetupStatus) {
                            Toast.makeText(requireContext(), getString(R.string.toast_meetup_room_expired_maybe_deleted), Toast.LENGTH_SHORT).show()
                        } else {
                            // Only this branch joins. When meetupInfo is null, nothing happens and
                            // no toast is shown.
                            joinMeetupRoom(meetup)
                        }
                    }


                }

            }
        }
    }

    /**
     * Here meetupList holds a ChargeNeedDialog and host a MySpaceDecoShoppingBasketDialog. Result 1
     * opens the point shop from the deco path; every other result does nothing.
     */
    override fun onChargeDialogResult(it: Int) {
        (this.host as MySpaceDecoShoppingBasketDialog).apply {
            val target = this@MeetupActionCallback.meetupList as ChargeNeedDialog
            if(it == 1) {
                val target1 = Intent(target.requireContext(), PointShopActivity::class.java).also {
                    it.putExtra("CLICK_PATH", "DECO")
                }
                // target supplies only the context for the intent; the launch itself goes through
                // the basket dialog's resultLauncher.
                resultLauncher.launch(target1, null)
            }

        }
    }
}
