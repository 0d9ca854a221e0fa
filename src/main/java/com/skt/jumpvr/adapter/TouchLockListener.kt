package com.skt.jumpvr.adapter

import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch, so the view it is set on can't be scrolled by the user.
 */
class TouchLockListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true

    companion object {
        @JvmField
        val BLOCK_TOUCH = TouchLockListener()
    }
}
