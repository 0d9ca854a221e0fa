package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager

/**
 * Work posted for later: kind 0 brings the chosen row of the MBTI list into view, kind 2 shows the
 * manager's string resource as a toast.
 */
class PendingAction(private val target: Any, private val value: Int, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as MySpaceInfoEditFragment).popupBinding?.rvMbti?.scrollToPosition(value)
            2 -> {
                val manager = target as UnityManager
                ToastManager.getInstance(manager.activity).showToastResource(value)
            }
        }
    }
}
