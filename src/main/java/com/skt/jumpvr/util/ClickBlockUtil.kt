package com.skt.jumpvr.util

/**
 * Single-click guard: the action runs only when this tap is not a rapid repeat of the last one,
 * so a result cannot be reported twice.
 */
object ClickBlockUtil {
    @JvmStatic
    fun setSingleClickHandler(action: () -> Unit) {
        if (!DeviceUtil.isDoubleClickDefault()) action()
    }
}
