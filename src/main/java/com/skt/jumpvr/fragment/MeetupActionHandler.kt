/*
 * Acts as one callback object for three roles: a fragment-result listener that runs a stored
 * Bundle action, a window-insets listener that keeps the input dialog clear of system bars and the
 * keyboard, and a repository completion listener whose flow is chosen by kind. owner and payload
 * are untyped and are cast inside each callback, so the constructor must pair them with the role
 * that will be called. A mismatched pairing fails with ClassCastException only when that callback
 * fires.
 */
package com.skt.jumpvr.fragment

import android.widget.Toast
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.TimeUtil
import kotlin.math.max

class MeetupActionHandler(
    val owner: Any,
    val payload: Any,
    val kind: Int,
) : OnApplyWindowInsetsListener, MeetUpRoomRepository2.OnCompleteListener, FragmentResultListener {

    /**
     * Expects owner to be the FragmentManager and payload the action to run with the result.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        @Suppress("UNCHECKED_CAST")
        val resultAction = payload as Function1<Bundle, Unit>
        (owner as FragmentManager).clearFragmentResultListener(requestKey)
        resultAction(result)
    }

    /**
     * Expects owner to be the InputDialogFragment and payload its Window. Returning CONSUMED stops
     * child views from receiving these insets.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = owner as InputDialogFragment
        val window = payload as Window
        // status bars, navigation bars, caption bar and IME
        val horizontal = insets.getInsets(15)
        fragment.binding.inputLayout.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // Side margins track the left and right insets so the input row is never drawn under
            // them.
            layoutParams.rightMargin = horizontal.right
            layoutParams.leftMargin = horizontal.left
            this.layoutParams = layoutParams
        }
        // Bottom padding is set but the insets now report no bottom space, as after the keyboard
        // hides. Example: padding 840 and bottom 0 take this branch, while padding 0 and bottom
        // 840 take the else branch.
        if (fragment.binding.inputLayout.paddingBottom != 0 && horizontal.bottom == 0) {
            // Acts only while the input has focus and message 1 is not pending. Message 1 is
            // reposted for 100 ms after every padding update, so insets that arrive in that window
            // are ignored here.
            if (fragment.binding.inputView.isFocused && !fragment.handler.hasMessages(1)) {
                val orientation = fragment.resources.configuration.keyboard
                // With no hardware keyboard, losing the bottom inset closes the dialog. With one
                // attached, the input stays open and only drops its bottom padding.
                if (orientation == Configuration.KEYBOARD_NOKEYS)
                    fragment.cancel()
                else
                    fragment.binding.inputLayout.run {
                        setPadding(paddingLeft, paddingTop, paddingRight, 0)
                    }
            }
        } else {
            fragment.binding.inputLayout.run {
                // max keeps padding from shrinking while insets change in steps. Example: padding
                // 300 and a new bottom of 200 stay at 300, and a new bottom of 500 raises it to
                // 500.
                setPadding(paddingLeft, paddingTop, paddingRight, max(paddingBottom, horizontal.bottom))
                fragment.handler.run {
                    // Restarting the 100 ms message opens the settling period that the close check
                    // above waits out.
                    removeMessages(1)
                    sendEmptyMessageDelayed(1, 100L)
                }
            }
        }
        fragment.onWindowInsetsChanged(window, insets)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * kind selects the flow: 1 for LandFragment, 3 for CostumeDialog.DialogHolder, and any other
     * value for SpecialLandFragment. payload is the meetup in every case, and each flow reads the
     * status and info that the repository holds at completion.
     */
    override fun onComplete() {
        when (kind) {
            1 -> {
                val fragment = owner as LandFragment
                val meetupList = payload  as RoomMeetupList.MeetupList
                // Reset first, so the flag is false on every path, including the early returns
                // below.
                MeetUpRoomRepository2.getInstance().suppressShareDialog = false
                val statusCodeValue = MeetUpRoomRepository2.getInstance().statusCode.value
                // A null status passes this check. Any non-null code that does not map to VALID
                // closes the bottom dialog and stops.
                if (statusCodeValue != null && TokenStatus.fromCode(statusCodeValue) != TokenStatus.VALID) {
                    fragment.dismissBottomDialog()
                    return
                }

                val meetupInfoResponse = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                val meetupInfo = meetupInfoResponse?.meetupInfo

                // Server times overwrite the listed ones before the dialog rebinds, so the time
                // checks below use the refreshed window.
                if (meetupInfo != null) {
                    meetupList.roomStartUtc = meetupInfo.meetupStartUtc
                    meetupList.roomEndUtc = meetupInfo.meetupEndUtc
                    fragment.mainBottomDialog?.run {
                        meetup = meetupList
                        bindViews()
                    }
                    if (TimeUtil.getRoomTimeState(meetupList.roomStartUtc) == 2) {
                        Toast.makeText(fragment.activity, R.string.noti_meetup_alert_cancel_refuse, Toast.LENGTH_SHORT).show()
                        return
                    }
                    if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc)) {
                        Toast.makeText(fragment.activity, R.string.end_meetup_room, Toast.LENGTH_SHORT).show()
                        return
                    }
                } else if (statusCodeValue != 712) {
                    return
                }
                fragment.shareMeetupNo = fragment.userViewModel.cancelMeetupAlarm(fragment.activity, meetupList.meetupNo)
            }

            // Runs the same checks as kind 1, but its toasts use the dialog's context and its last
            // step joins the room instead of cancelling an alarm.
            3 -> {
                val dialogHolder = owner as CostumeDialog.DialogHolder
                val meetupList = payload as RoomMeetupList.MeetupList
                MeetUpRoomRepository2.getInstance().suppressShareDialog = false
                val statusCodeValue = MeetUpRoomRepository2.getInstance().statusCode.value
                if (statusCodeValue != null && TokenStatus.fromCode(statusCodeValue) != TokenStatus.VALID) {
                    CostumeDialog.dismissBottomDialog(dialogHolder.costumeDialog)
                    return
                }

                val meetupInfoResponse = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                val meetupInfo = meetupInfoResponse?.meetupInfo

                if (meetupInfo != null) {
                    meetupList.roomStartUtc = meetupInfo.meetupStartUtc
                    meetupList.roomEndUtc = meetupInfo.meetupEndUtc
                    dialogHolder.costumeDialog.bottomDialog?.run {
                        meetup = meetupList
                        bindViews()
                    }
                    if (TimeUtil.getRoomTimeState(meetupList.roomStartUtc) == 2) {
                        dialogHolder.costumeDialog.run {
                            Toast.makeText(context, getString(R.string.noti_meetup_alert_cancel_refuse), Toast.LENGTH_SHORT).show()
                        }
                        return
                    }
                    if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc)) {
                        dialogHolder.costumeDialog.run {
                            Toast.makeText(context, getString(R.string.end_meetup_room), Toast.LENGTH_SHORT).show()
                        }
                        return
                    }
                } else if (statusCodeValue != 712) {
                    return
                }
                dialogHolder.costumeDialog.meetupViewModel.joinMeetupRoom(dialogHolder.costumeDialog.context, meetupList)
            }

            else -> {
                val fragment = owner as SpecialLandFragment
                val meetupList = payload  as RoomMeetupList.MeetupList
                MeetUpRoomRepository2.getInstance().suppressShareDialog = false
                // Unlike kinds 1 and 3, a null status is not let through. It becomes -1 and must
                // still pass the same VALID test.
                val statusCodeValue = MeetUpRoomRepository2.getInstance().statusCode.value ?: -1
                if (TokenStatus.fromCode(statusCodeValue) != TokenStatus.VALID) {
                    fragment.dismissBottomDialog()
                    return
                }

                val meetupInfoResponse = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
                val meetupInfo = meetupInfoResponse?.meetupInfo

                // Goes on with status 712 even without info, or whenever info is present. With 712
                // and null info, the join runs without the time checks.
                if (statusCodeValue == 712 || (meetupInfoResponse != null && meetupInfo != null)) {
                    if (meetupInfo != null) {
                        meetupList.roomStartUtc = meetupInfo.meetupStartUtc
                        meetupList.roomEndUtc = meetupInfo.meetupEndUtc
                        fragment.bottomDialog?.run {
                            meetup = meetupList
                            bindViews()
                        }

                        if (TimeUtil.getRoomTimeState(meetupList.roomStartUtc) == 2) {
                            Toast.makeText(fragment.requireContext(), R.string.noti_meetup_alert_cancel_refuse, Toast.LENGTH_SHORT).show()
                            return
                        }
                        // Also treats meetupStatus 4 as ended, a check that kinds 1 and 3 lack.
                        if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc) || meetupList.meetupStatus == 4) {
                            Toast.makeText(fragment.requireContext(), R.string.end_meetup_room, Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    fragment.ignoreClick = true
                    fragment.joinMeetupRoom(meetupList)
                }
            }
        }
    }
}
