/*
 * The two constructors take the same arguments in a different order, and that order sets kind.
 * Kind 0, from (response, manager), maps the error code to a toast message. Kind 1, from (manager,
 * response), hands the raw code to ActivityDialogs.showUnityErrorMessage.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.unity.Response

class UnityErrorRunnable : Runnable {

    private val kind: Int
    private val manager: UnityManager
    private val response: Response

    constructor(response: Response, manager: UnityManager) {
        kind = 0
        this.manager = manager
        this.response = response
    }

    constructor(manager: UnityManager, response: Response) {
        kind = 1
        this.manager = manager
        this.response = response
    }

    override fun run() {
        when (kind) {
            0 -> {
                val resId: Int
                val code = response.errorCode
                // Any code not listed, including null, falls back to the mode change failure
                // message.
                resId = when (code) {
                    "020235" -> R.string.message_recommend_corner_blocked
                    "020236" -> R.string.message_recommend_corner_download_failed
                    "020207" -> R.string.message_error_net
                    else -> R.string.meetup_noti_fail_change_mode
                }
                ToastManager.getInstance(manager.activity).showToastResource(resId)
            }
            1 -> {
                ActivityDialogs.showUnityErrorMessage(
                    manager.activity, response.errorCode
                )
            }
        }
    }
}
