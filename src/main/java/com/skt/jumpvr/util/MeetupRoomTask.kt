/*
 * Runnable that handles a meetup-room outcome chosen by type: 0 and 1 show error toasts, 2 asks
 * Unity to leave the current room, and any other value queues a change-presenter event on the main
 * Unity view model instead of messaging Unity.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.model.unity.EndMeetupRoom
import com.skt.jumpvr.repository.MeetUpRoomRepository2

class MeetupRoomTask(val manager: UnityManager, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> ToastManager.getInstance(manager.activity).showToastResource(R.string.unity_change_mode_error)
            1 -> ToastManager.getInstance(manager.activity).showToastResource(R.string.unity_error_invalid_request)
            2 -> {
                // Home mode and room mode use different Unity message names to exit, but both send
                // the same EndMeetupRoom(true) payload serialized to JSON.
                if (MeetUpRoomRepository2.getInstance().isHomeMode) {
                    val request = JsonUtil.toJson(
                        EndMeetupRoom(
                            true
                        )
                    )
                    manager.sendToUnity("N2U_REQ_MySpace_ExitMySpace", request)
                } else {
                    val request = JsonUtil.toJson(
                        EndMeetupRoom(
                            true
                        )
                    )
                    manager.sendToUnity(
                        "N2U_REQ_MeetupRoomController_EndMeetupRoom",
                        request
                    )
                }
            }
            else -> {
                // The event goes to the view model, which decides how to pass it on.
                manager.mainUnityViewModel.addMeetupRoomEvent(
                    MeetupRoomEventData.createChangePresenterEvent(
                        true,
                        null,
                        null
                    )
                )
            }
        }
    }
}
