/*
 * A Runnable that shows one toast through ToastManager for the owner's activity: which = 0 shows
 * the insert-data message, and any other value shows the not-inserted message.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.R

class ToastRunnable(private val owner: UnityManager, private val which: Int) : Runnable {
    override fun run() {
        when (which) {
            0 -> ToastManager.getInstance(owner.activity).showToastResource(R.string.toast_message_insert_data)
            else -> ToastManager.getInstance(owner.activity).showToastResource(R.string.toast_message_not_insert_data)
        }
    }
}
