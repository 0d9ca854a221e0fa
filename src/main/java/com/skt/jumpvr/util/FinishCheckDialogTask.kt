/*
 * Runnable that reacts by type: 0 shows a network-failure toast, 1 opens the main activity's
 * finish-check dialog, and any other value shows a camera-denied toast.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity

class FinishCheckDialogTask(val manager: UnityManager, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> ToastManager.getInstance(manager.activity).showToastResource(R.string.unity_network_fail)
            1 -> {
                // manager.callback must be a MainActivity.ActivityCallback here.
                val mainActivity = (manager.callback as MainActivity.ActivityCallback).activity
                mainActivity.finishCheckDialogShow()
            }
            else -> ToastManager.getInstance(manager.activity).showToastResource(R.string.camera_permission_denied)
        }
    }
}
