package com.skt.jumpvr.repository

/**
 * Number of profile popups alive at once: each BaseProfilePopupDialog increases it on create and
 * decreases it on destroy.
 */
object ProfilePopupCounter {
    var count = 0
        private set

    fun increase() {
        count++
    }

    fun decrease() {
        count--
    }
}
