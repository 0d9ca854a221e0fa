/*
 * The argument order picks kind in the same way. Kind 0, from (message, manager), parses message
 * as ShowToast JSON and shows its msg. Kind 1, from (manager, message), shows the text as given.
 * Both kinds use a delayed toast.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.model.unity.ShowToast

class UnityToastRunnable : Runnable {

    private val kind: Int
    private val manager: UnityManager
    private val message: String

    constructor(message: String, manager: UnityManager) {
        kind = 0
        this.manager = manager
        this.message = message
    }

    constructor(manager: UnityManager, message: String) {
        kind = 1
        this.manager = manager
        this.message = message
    }

    override fun run() {
        when (kind) {
            0 -> {
                val toast = JsonUtil.parseObject(message, ShowToast::class.java)
                ToastManager.getInstance(manager.activity).showToastDelayed(toast.msg)
            }
            1 -> ToastManager.getInstance(manager.activity).showToastDelayed(message)
        }
    }
}
