package com.skt.jumpvr.util

/**
 * Holds a single MissionNotiManager created when this object is first used.
 */
object MissionNotiManagerHolder {
    val notiManager: MissionNotiManager = MissionNotiManager()
}
