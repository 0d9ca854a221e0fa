/*
 * Holds a land index, a prop index, a message and an optional detail. When run, it casts the
 * manager's callback to MainActivity.ActivityCallback and asks that activity to show the
 * change-land-with-prop popup.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.activity.MainActivity

class LandChangePopupRunnable : Runnable {
    private val landIndex: Int
    private val propIndex: Int
    private val message: String
    private val detail: String?
    private val manager: UnityManager


    constructor (manager: UnityManager, landIndex: Int, propIndex: Int, message: String, detail: String?) {
        this.manager = manager
        this.landIndex = landIndex
        this.propIndex = propIndex
        this.message = message
        this.detail = detail
    }

    override fun run() {
        val activity = (manager.callback as MainActivity.ActivityCallback).activity
        // The popup takes propIndex before landIndex, which is the reverse of the constructor
        // order.
        activity.showChangeLandWithPropPopup(
            propIndex,
            landIndex,
            message,
            detail
        )
    }
}
