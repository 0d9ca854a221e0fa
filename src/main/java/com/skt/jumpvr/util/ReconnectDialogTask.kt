/*
 * Runnable that reports a Unity outcome chosen by type: 0 shows a start-failure Toast, 1 opens the
 * main activity's reconnect dialog, 2 shows a network-disconnect message, and any other value
 * shows a file-not-found message.
 */
package com.skt.jumpvr.util

import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity

class ReconnectDialogTask(val manager: UnityManager, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // Only this case calls Toast directly rather than going through ToastManager.
            0 -> Toast.makeText(
                manager.activity,
                R.string.unity_error_start_activity,
                Toast.LENGTH_SHORT
            ).show()
            1 -> {
                val mainActivity = (manager.callback as MainActivity.ActivityCallback).activity
                mainActivity.telpReconnectDialogShow()
            }
            2 -> ToastManager.getInstance(manager.activity)
                .showToastResource(R.string.unity_error_disconnect_network)
            else -> ToastManager.getInstance(manager.activity)
                .showToastResource(R.string.unity_file_not_found)
        }
    }
}
