/*
 * Runnable that shows a Unity error toast chosen by type. Case 2, a failed camera permission
 * request, also notifies the main activity callback, and any value above 2 reports a world
 * failure.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity

class UnityDialogRunnable(val manager: UnityManager, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> ToastManager.getInstance(manager.activity).showToastResource(R.string.unity_unsupported_devices)
            1 -> ToastManager.getInstance(manager.activity).showToastResource(R.string.camera_permission_denied)
            2 -> {
                // manager.callback must be a MainActivity.ActivityCallback here.
                ToastManager.getInstance(manager.activity).showToastResource(R.string.error_request_camera_permission)
                (manager.callback as MainActivity.ActivityCallback).onCameraPermissionRequestFailed()
            }
            else -> ToastManager.getInstance(manager.activity).showToastResource(R.string.unity_world_fail)
        }
    }
}
