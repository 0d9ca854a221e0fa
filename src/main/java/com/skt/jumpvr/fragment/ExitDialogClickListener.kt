/*
 * Handles the positive button of two exit dialogs, with mode choosing the host fragment. Mode 0
 * leaves a meetup room: it logs the exit tap, dismisses the dialog, sets the main view model's
 * pendingIndex and asks Unity to end the room with an EndMeetupRoom(true) JSON message. Other
 * modes dismiss the dialog and ask a ScreenModeDecorateFragment to leave decorate mode, passing
 * flag through.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.skt.jumpvr.model.unity.EndMeetupRoom
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.UnityManager
import org.json.JSONException

@Suppress("UNCHECKED_CAST")
class ExitDialogClickListener(val fragment: Fragment, val flag: Boolean, val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val meetupRoomFragment = fragment as MeetupRoomFragment
                val isFirstExit = flag
                // A JSONException while building the tracking params is swallowed, so a tracking
                // failure still lets the exit go ahead.
                try {
                    val tracker = AnalyticsTracker.getInstance(meetupRoomFragment.context)
                    val params = AnalyticsParams()
                    params.put("FIRST_EXIT_YN", StringUtil.toYesNo(isFirstExit))
                    tracker.trackEventWithProperties("TAP_GUEST_EXIT_POPUP_GO", params)
                } catch (ignored: JSONException) {
                }
                di.dismiss()
                meetupRoomFragment.mainViewModel.pendingIndex = 10
                val endMeetupRoom = EndMeetupRoom(true)
                val jsonMsg = JsonHelper.toJson(endMeetupRoom)
                UnityManager.getInstance()
                    .sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", jsonMsg)
            }
            else -> {
                val decorateFragment = fragment as ScreenModeDecorateFragment
                val exitFlag = flag
                di.dismiss()
                decorateFragment.requestUcfExitDecoMode(false, exitFlag)
            }
        }
    }
}
