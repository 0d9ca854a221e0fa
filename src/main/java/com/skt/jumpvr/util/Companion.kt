package com.skt.jumpvr.util

/**
 * Holds a single NotiManager created when this object is first used.
 */
object NotiManagerHolder {
    val notiManager: NotiManager = NotiManager()
}
