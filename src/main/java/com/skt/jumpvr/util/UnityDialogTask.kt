/*
 * Runnable that, by type, shows an open-URL failure toast (0), closes the reconnect dialog and
 * updates the meetup send-message state (1), or shows the Unity error dialog with a fixed local
 * code for any other value.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.repository.MeetUpRoomRepository2

class UnityDialogTask(val manager: UnityManager, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> ToastManager.getInstance(manager.activity).showToastResource(R.string.unity_open_url_fail)
            1 -> {
                MainActivity.dismissTelpReconnectDialog((manager.callback as MainActivity.ActivityCallback).activity)
                // Home mode stores state 203 and any other mode stores 3; the view model decides
                // what each state means.
                if (MeetUpRoomRepository2.getInstance().isHomeMode) {
                    manager.mainUnityViewModel.setMeetupSendMessageState(203)
                } else {
                    manager.mainUnityViewModel.setMeetupSendMessageState(3)
                }
            }
            else -> ActivityDialogs.showUnityErrorMessage(manager.activity, "LOCAL_000001")
        }
    }
}
