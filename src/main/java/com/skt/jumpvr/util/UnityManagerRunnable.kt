/*
 * Shows a UI reaction for UnityManager: kind 0 toasts a connection change, 1 dismisses
 * MainActivity's reconnect dialog, and anything else toasts a connection failure.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity

class UnityManagerRunnable(val manager: UnityManager, val kind: Int) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> ToastManager.getInstance(manager.activity).showToastResource(R.string.connectionChanged)
            1 -> MainActivity.dismissTelpReconnectDialog((manager.callback as MainActivity.ActivityCallback).mainActivity)
            else -> ToastManager.getInstance(manager.activity).showToastResource(R.string.connectionFailed)
        }
    }
}
