package com.skt.jumpvr.util

/**
 * Donation states kept for the room the user is in; cleared when the room is left.
 */
object DonationStateCache {
    @JvmField
    val stateMap = HashMap<String, Any>()
}
